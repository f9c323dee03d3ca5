/*
 * Applies skin smoothing and whitening to a copy of the beauty fragment's source bitmap and shows
 * the result. doBackground emits the processed bitmap. accept closes the fragment's dialog and,
 * for a non-null bitmap, stores it as the fragment's result and displays it in the editor's image
 * view.
 */
package app.imgedit.task;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.fragment.BeautyFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class BeautySmoothCallback implements RxUtil.Callback {
    @Override
    public void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.fragment.dismissDialog();
        if (bitmap != null) {
            BeautyFragment.setResultBitmap(this.fragment, bitmap);
            this.fragment.mImgEditActivity.mImgView.setImageBitmap(BeautyFragment.getResultBitmap(this.fragment));
        }
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        // Processing a copy keeps the source bitmap unchanged, so each new pair of levels starts
        // from the original rather than from the last result.
        Bitmap createBitmap = Bitmap.createBitmap(BeautyFragment.getSourceBitmap(this.fragment).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.handleSmoothAndWhiteSkin(createBitmap, this.smoothLevel, this.whiteLevel);
        observableEmitter.onNext(createBitmap);
    }

    public final BeautyFragment fragment;
    public final int smoothLevel;
    public final int whiteLevel;

    public BeautySmoothCallback(BeautyFragment beautyFragment, int i, int i2) {
        this.fragment = beautyFragment;
        this.smoothLevel = i;
        this.whiteLevel = i2;
    }
}
