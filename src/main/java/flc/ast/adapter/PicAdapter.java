package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;

public class PicAdapter extends BaseQuickAdapter<String> {
    public PicAdapter() {
        super(R.layout.item_pic);
    }

    @Override
    protected void convert(View itemView, String url) {
        Glide.with(itemView).load(url).into((ImageView) itemView);
    }
}
