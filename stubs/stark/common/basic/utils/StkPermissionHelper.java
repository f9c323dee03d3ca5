// Stand-in for the maker's framework: asks for permissions; onGranted once all are granted.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

public class StkPermissionHelper {
    public abstract static class ACallback {
        public abstract void onGranted();
    }

    private static ACallback pending;

    public static void request(Activity activity, ACallback callback, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pending = callback;
                activity.requestPermissions(permissions, 1);
                return;
            }
        }
        callback.onGranted();
    }

    public static void onResult(int[] grantResults) {
        ACallback callback = pending;
        pending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        if (callback != null && grantResults.length > 0) callback.onGranted();
    }
}
