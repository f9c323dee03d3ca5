/*
 * Binds each banner page to the thumbnail image of a StkResBean. onBindView casts the holder and
 * data objects, makes the image keep its aspect ratio and fill the view by centre-cropping, then
 * loads the bean's thumbnail URL into it with Glide, tied to the holder's item view.
 */
package app.imgedit.task;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import stark.common.bean.StkResBean;

public final class ThumbnailBannerAdapter extends BannerImageAdapter
{
    @Override
    public final void onBindView(Object holderObject, Object dataObject, int position, int size)
    {
        BannerImageHolder holder = (BannerImageHolder)holderObject;
        StkResBean bean = (StkResBean)dataObject;
        holder.imageView.setAdjustViewBounds(true);
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.itemView).load(bean.getThumbUrl()).into(holder.imageView);
    }

    public ThumbnailBannerAdapter(List list)
    {
        super(list);
    }
}
