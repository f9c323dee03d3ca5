// Stand-in for the utility library.
package com.blankj.utilcode.util;

import android.content.pm.*;

public class w_2 {
    public static boolean c(String permission) {
        return h_2.app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
