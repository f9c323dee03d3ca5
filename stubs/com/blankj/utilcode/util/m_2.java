// Stand-in for the utility library (names as the app's files give them): opens the image viewer.
package com.blankj.utilcode.util;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;

import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.c;

public class m_2 {
    public final c b_3;

    private m_2(String url) {
        b_3 = new c(url);
    }

    public static m_2 b(String url) {
        return new m_2(url);
    }

    public void c(Fragment fragment, View view) {
        c.current = b_3;
        fragment.startActivity(new Intent(fragment.getActivity(), ImageViewerActivity.class));
    }
}
