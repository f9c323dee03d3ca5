/*
 * Plain holder of the three color-tune seek bars and the text views that show each bar's value.
 */
package flc.ast.databinding;

import android.view.*;
import android.widget.*;

public class FragmentColorTuneBinding {
    public SeekBar brightnessBar;
    public SeekBar saturationBar;
    public SeekBar contrastBar;
    public TextView brightnessValue;
    public TextView saturationValue;
    public TextView contrastValue;
}
