/*
 * Color tuning tool: three bars set brightness, saturation and contrast through
 * ColorTuneSeekListener, and applyColorTune renders the source through one combined color matrix
 * into a new preview bitmap that the inherited apply commits.
 */
package flc.ast.fragment;

import android.graphics.*;
import android.view.*;
import android.widget.*;

import com.stark.imgedit.model.*;

import java.util.*;

import app.imgedit.task.*;
import flc.ast.*;
import flc.ast.databinding.*;

public class ColorTuneFragment extends BaseEditFragment<FragmentColorTuneBinding> {
    /**
     * Brightness 0 with saturation and contrast 1 gives an identity matrix.
     */
    private float brightness;
    private float saturation = 1f;
    private float contrast = 1f;

    @Override
    protected int layoutId() {
        return R.layout.fragment_color_tune;
    }

    @Override
    protected void initView() {
        mDataBinding.brightnessBar.setOnSeekBarChangeListener(new ColorTuneSeekListener(this, 0));
        mDataBinding.saturationBar.setOnSeekBarChangeListener(new ColorTuneSeekListener(this, 1));
        mDataBinding.contrastBar.setOnSeekBarChangeListener(new ColorTuneSeekListener(this, 2));
    }

    public static float calculateValue(ColorTuneFragment fragment, TextView valueView, int progress, ColorTuneRange range) {
        // Linear map of progress 0 to 100 onto the range, e.g. min 0, max 2, progress 25 gives
        // 0.5, shown as "0.50"; Locale.ROOT keeps the decimal point fixed.
        float value = range.min + (range.max - range.min) * progress / 100f;
        valueView.setText(String.format(Locale.ROOT, "%.2f", value));
        return value;
    }

    public static void setBrightness(ColorTuneFragment fragment, float value) {
        fragment.brightness = value;
    }

    public static void setSaturation(ColorTuneFragment fragment, float value) {
        fragment.saturation = value;
    }

    public static void setContrast(ColorTuneFragment fragment, float value) {
        fragment.contrast = value;
    }

    public static void applyColorTune(ColorTuneFragment fragment) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(fragment.saturation);
        float c = fragment.contrast, t = (1 - c) * 128 + fragment.brightness;
        // Saturation applies first, then each color channel becomes c*x + t, scaling around 128:
        // with c 1.5 and brightness 10, t is -54, so 128 becomes 138 and 200 becomes 246; alpha is
        // untouched.
        matrix.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0}));
        // Always drawn from the source, so repeated adjustments don't compound.
        Bitmap source = fragment.sourceBitmap;
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        fragment.resultBitmap = result;
        fragment.mImgEditActivity.mImgView.setImageBitmap(result);
    }
}
