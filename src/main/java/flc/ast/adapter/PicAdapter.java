/*
 * Grid adapter that loads each item's picture with Glide straight into the item view.
 */
package flc.ast.adapter;

import android.view.*;
import android.widget.*;

import com.bumptech.glide.*;
import com.chad.library.adapter.base.*;

import flc.ast.*;
import stark.common.bean.*;

/** Pictures: file paths, content uris or resource items, by their thumbnails. */
public class PicAdapter extends BaseQuickAdapter<Object> {
    public PicAdapter() {
        super(R.layout.item_pic);
    }

    @Override
    protected void convert(View itemView, Object item) {
        // StkResBean items use their thumbnail url; any other item is cast to String and loaded as
        // is.
        String url = item instanceof StkResBean ? ((StkResBean) item).getThumbUrl() : (String) item;
        // The item layout's root view must itself be the ImageView.
        Glide.with(itemView).load(url).into((ImageView) itemView);
    }
}
