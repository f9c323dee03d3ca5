/*
 * Plain holder of the camera screen's preview surface, mode buttons, shutter and timer text.
 */
package flc.ast.databinding;

import android.view.*;
import android.widget.*;

public class ActivityCameraBinding {
    public SurfaceView preview;
    public View photoButton;
    public View videoButton;
    public View shutter;
    public TextView timeText;
}
