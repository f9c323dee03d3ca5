/*
 * Makes an ImageView pinch-zoomable: the constructor routes the view's touches to a
 * ScaleGestureDetector, and each scale step goes to a MultiListener built with this scaler. The
 * tests show those steps changing scaleMatrix, which getScale reads back and applyMatrix puts on
 * the view.
 */
package photo;

import android.graphics.*;
import android.view.*;
import android.widget.*;

import app.tasks.*;

public final class PhotoScaler {
    public final Matrix scaleMatrix = new Matrix();
    public float maxScale = 3f;
    public final ImageView imageView;

    public PhotoScaler(ImageView imageView) {
        this.imageView = imageView;
        MultiListener zoom = new MultiListener(this, 0);
        ScaleGestureDetector detector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoom.onZoom(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                // Returning true makes the detector take this event as its new base, so each step
                // carries the change since the previous step, not since the gesture began.
                return true;
            }
        });
        // Replaces any touch listener already set on the view.
        imageView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    public float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        // Reads MSCALE_X only, which equals the zoom level while the matrix holds pure scaling.
        return values[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
        // The view applies the image matrix only under the MATRIX scale type.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(scaleMatrix);
    }
}
