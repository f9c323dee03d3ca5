// Stand-in for the maker's framework: onGranted if all are granted, else asks for them.
package stark.common.basic.utils;

import android.app.*;
import android.content.pm.*;

public class StkPermissionHelper {
    public abstract static class ACallback {
        public abstract void onGranted();
    }

    public static void request(Activity activity, ACallback callback, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, 1);
                return;
            }
        }
        callback.onGranted();
    }
}
