/*
 * Applies the filter picked by level to a copy of the filter fragment's source bitmap and previews
 * it. doBackground emits the filtered bitmap. accept closes the dialog and, for a non-null bitmap,
 * stores it as the fragment's result and shows it in the image view without replacing the main
 * bitmap.
 */
package app.imgedit.task;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.fragment.FilterFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FilterCallback implements RxUtil.Callback
{
    @Override
    public void accept(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        fragment.dismissDialog();
        if (bitmap == null)
        {
            return;
        } else
        {
            FilterFragment.setResultBitmap(fragment, bitmap);
            fragment.mImgEditActivity.mImgView.setImageBitmap(FilterFragment.getResultBitmap(fragment));
            return;
        }
    }

    @Override
    public void doBackground(ObservableEmitter observableemitter)
    {
        // Filtering a copy keeps the source unchanged, so switching from one filter to another
        // does not stack them.
        Bitmap bitmap = Bitmap.createBitmap(FilterFragment.getSourceBitmap(fragment).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.applyFilter(bitmap, level);
        observableemitter.onNext(bitmap);
    }

    public final FilterFragment fragment;
    public final int level;

    public FilterCallback(FilterFragment filterfragment, int i)
    {
        fragment = filterfragment;
        level = i;
    }
}
