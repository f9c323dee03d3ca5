/*
 * Feeds one seek bar's progress into one colour setting of the color-tune fragment and re-applies
 * the tuning on every change. The index chosen at construction picks the setting: 0 is brightness,
 * 1 is saturation, and any other value is contrast.
 */
package app.imgedit.task;

import android.widget.SeekBar;

import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.fragment.ColorTuneFragment;

public final class ColorTuneSeekListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.index) {
            case 0:
                // calculateValue derives the setting from the raw progress, the matching value
                // view and the given ColorTuneRange. The result is stored before applyColorTune
                // runs, so the re-apply sees the new value.
                ColorTuneFragment.setBrightness(this.fragment, ColorTuneFragment.calculateValue(this.fragment, this.fragment.mDataBinding.brightnessValue, progress, ColorTuneRange.BRIGHTNESS));
                ColorTuneFragment.applyColorTune(this.fragment);
                return ;
            case 1:
                ColorTuneFragment.setSaturation(this.fragment, ColorTuneFragment.calculateValue(this.fragment, this.fragment.mDataBinding.saturationValue, progress, ColorTuneRange.SATURATION));
                ColorTuneFragment.applyColorTune(this.fragment);
                return ;
            default:
                ColorTuneFragment.setContrast(this.fragment, ColorTuneFragment.calculateValue(this.fragment, this.fragment.mDataBinding.contrastValue, progress, ColorTuneRange.CONTRAST));
                ColorTuneFragment.applyColorTune(this.fragment);
                return ;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public final ColorTuneFragment fragment;
    public final int index;

    public ColorTuneSeekListener(ColorTuneFragment colortunefragment, int i) {
        this.index = i;
        this.fragment = colortunefragment;
    }
}
