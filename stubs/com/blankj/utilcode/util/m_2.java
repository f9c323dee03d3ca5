// Stand-in for the utility library: opens the image viewer.
package com.blankj.utilcode.util;

import android.app.*;
import android.content.*;
import android.view.*;

import com.king.image.imageviewer.*;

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
