package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import stark.common.bean.StkResBean;

/**
 * A grid of pictures: file paths, content uris or resource items (by their thumbnails).
 */
public class PicAdapter extends BaseQuickAdapter<Object> {
    public PicAdapter() {
        super(R.layout.item_pic);
    }

    @Override
    protected void convert(View itemView, Object item) {
        String url = item instanceof StkResBean ? ((StkResBean) item).getThumbUrl() : (String) item;
        Glide.with(itemView).load(url).into((ImageView) itemView);
    }
}
