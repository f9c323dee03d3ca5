// Stand-in for the utility library.
package com.blankj.utilcode.util;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.*;

import java.io.*;
import java.util.*;

public class h_2 {
    static Application app;

    public static void l() {
        for (Activity activity : new ArrayList<>(Z_2.g.c())) activity.finish();
    }

    public static Application o() {
        return app;
    }

    public static boolean M(Bitmap bitmap, File file) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static void P(Uri uri) {
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
