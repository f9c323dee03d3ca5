/*
 * Beauty tool with smoothing and whitening seek bars: releasing either bar runs
 * BeautySmoothCallback behind the working dialog with both current values, and the inherited apply
 * commits whatever result bitmap has been stored.
 */
package flc.ast.fragment;

import android.graphics.*;
import android.view.*;
import android.widget.*;

import app.imgedit.task.*;
import flc.ast.*;

public class BeautyFragment extends BaseEditFragment<View> implements SeekBar.OnSeekBarChangeListener {
    private SeekBar smooth;
    private SeekBar white;

    @Override
    protected int layoutId() {
        return R.layout.fragment_beauty;
    }

    @Override
    protected void initView() {
        smooth = getView().findViewById(R.id.smoothBar);
        white = getView().findViewById(R.id.whiteBar);
        smooth.setOnSeekBarChangeListener(this);
        white.setOnSeekBarChangeListener(this);
    }

    /**
     * Changes during a drag are ignored; work starts when the touch ends.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        runWithDialog(new BeautySmoothCallback(this, smooth.getProgress(), white.getProgress()));
    }

    /**
     * Public static accessors let code in other packages read the source and read or set the
     * protected result.
     */
    public static Bitmap getSourceBitmap(BeautyFragment fragment) {
        return fragment.sourceBitmap;
    }

    public static void setResultBitmap(BeautyFragment fragment, Bitmap bitmap) {
        fragment.resultBitmap = bitmap;
    }

    public static Bitmap getResultBitmap(BeautyFragment fragment) {
        return fragment.resultBitmap;
    }
}
