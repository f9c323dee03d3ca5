/*
 * Callback for one zoom step: a scale factor and its focus point.
 */
package gesture;

public interface ZoomListener {
    void onZoom(float scale, float focusX, float focusY);
}
