// Stand-in for the utility library.
package com.blankj.utilcode.util;

import android.widget.*;

public class V_2 {
    public static void a(int resId) {
        b(h_2.app.getString(resId));
    }

    public static void b(String text) {
        Toast.makeText(h_2.app, text, Toast.LENGTH_SHORT).show();
    }
}
