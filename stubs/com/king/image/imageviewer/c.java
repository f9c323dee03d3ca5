// Stand-in for the image viewer library: its settings.
package com.king.image.imageviewer;

import loader.*;

public class c {
    public static c current;
    public final String url;
    public ViewerLoader b;

    public c(String url) {
        this.url = url;
    }
}
