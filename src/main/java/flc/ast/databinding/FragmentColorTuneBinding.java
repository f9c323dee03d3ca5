package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import flc.ast.R;

public class FragmentColorTuneBinding {
    public final SeekBar brightnessBar;
    public final SeekBar saturationBar;
    public final SeekBar contrastBar;
    public final TextView brightnessValue;
    public final TextView saturationValue;
    public final TextView contrastValue;

    public FragmentColorTuneBinding(View root) {
        brightnessBar = root.findViewById(R.id.brightnessBar);
        saturationBar = root.findViewById(R.id.saturationBar);
        contrastBar = root.findViewById(R.id.contrastBar);
        brightnessValue = root.findViewById(R.id.brightnessValue);
        saturationValue = root.findViewById(R.id.saturationValue);
        contrastValue = root.findViewById(R.id.contrastValue);
    }
}
