// Stand-in for the image loading library: decodes a file path or content uri.
package com.bumptech.glide;

import android.content.*;
import android.graphics.*;
import android.net.*;
import android.view.*;
import android.widget.*;

import java.io.*;

public class Glide {
    private final Context context;
    private String source;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(View view) {
        return new Glide(view.getContext());
    }

    public Glide load(String source) {
        this.source = source;
        return this;
    }

    /**
     * Synchronous here, and non-content sources are read as files; Glide loads asynchronously, web
     * urls included.
     */
    public void into(ImageView imageView) {
        Uri uri = source.startsWith("content:") ? Uri.parse(source) : Uri.fromFile(new File(source));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            imageView.setImageDrawable(null);
        }
    }
}
