package flc.ast.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import flc.ast.R;

public class ActivityCameraBinding {
    public final SurfaceView preview;
    public final View photoButton;
    public final View videoButton;
    public final View shutter;
    public final TextView timeText;

    public ActivityCameraBinding(View root) {
        preview = root.findViewById(R.id.preview);
        photoButton = root.findViewById(R.id.photoButton);
        videoButton = root.findViewById(R.id.videoButton);
        shutter = root.findViewById(R.id.shutter);
        timeText = root.findViewById(R.id.timeText);
    }
}
