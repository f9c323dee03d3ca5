/*
 * Saves the edited bitmap from PicEditActivity in the background and handles the result.
 * doBackground writes a PNG into a DCIM subfolder named after the package. Before Android Q it
 * writes a file and sends a media scan broadcast; from Q on it uses a MediaStore insert. It then
 * emits the saved path or content URI, or an empty string. accept receives that value, dismisses
 * the dialog and, on success, calls V_2.b, finishes every open SelPicActivity without animation,
 * and finally closes the editor.
 */
package app.tasks;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.Z_2;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.w_2;

import flc.ast.activity.PicEditActivity;
import flc.ast.activity.SelPicActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedList;

import stark.common.basic.utils.RxUtil;

import strings.StringUtil;

/**
 * PicSaveTask 图片保存回调
 */
public final class PicSaveCallback implements RxUtil.Callback<String> {

    /** PicSaveTask */
    public final PicSaveTask task;

    public PicSaveCallback(PicSaveTask picSaveTask) {
        this.task = picSaveTask;
    }

    @Override
    public final void accept(String uri) {
        PicEditActivity activity = this.task.activity;
        activity.dismissDialog();
        // An empty value means nothing was saved, so the editor stays open for another try.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        V_2.b(activity.getString(2131755692));
        // Z_2.g.c() is cast to a list of activities, and every SelPicActivity in that list is
        // finished, not just the first one.
        for (Activity activity2 : (LinkedList<Activity>) Z_2.g.c()) {
            if (activity2.getClass().equals(SelPicActivity.class)) {
                activity2.finish();
                // Passing 0, 0 turns off the exit animation for each picker that is closed.
                activity2.overridePendingTransition(0, 0);
            }
        }
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter<String> observableEmitter) {
        Bitmap bitmap = PicEditActivity.getEditedBitmap(this.task.activity);
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        String str = "";
        // str is still empty at this point, so the folder name is always the package name taken
        // from h_2.o().
        String packageName = TextUtils.isEmpty(str) ? h_2.o().getPackageName() : str;
        int quality = 100;
        String name = compressFormat.name();
        // The format is fixed to PNG, so name stays "PNG"; only JPEG would be renamed to "JPG".
        if (Bitmap.CompressFormat.JPEG.equals(compressFormat)) {
            name = "JPG";
        }
        // For example, a clock value of 5000 ms gives "5000_100.PNG".
        String fileName = System.currentTimeMillis() + "_" + quality + "." + name;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Without write permission, only an error is logged and str stays empty.
            if (!w_2.c("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), StringUtil.concat(packageName, "/", fileName));
                // str is set only when h_2.M returns true for this bitmap and file.
                if (h_2.M(bitmap, file)) {
                    str = file.getAbsolutePath();
                    if (file.exists()) {
                        // The scan broadcast with a file URI asks the media scanner to pick up the
                        // new file.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                        h_2.o().sendBroadcast(intent);
                    }
                }
            }
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", "image/*");
            // The external images collection is used when the storage state is "mounted";
            // otherwise the internal collection is used.
            Uri contentUri = Environment.getExternalStorageState().equals("mounted") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/" + packageName);
            // is_pending 1 keeps the entry pending while the bytes are written; it is set back to
            // 0 once compress has run.
            contentValues.put("is_pending", 1);
            Uri insert = h_2.o().getContentResolver().insert(contentUri, contentValues);
            // If insert returns null, nothing is written and str stays empty.
            if (insert != null) {
                OutputStream outputStream = null;
                try {
                    outputStream = h_2.o().getContentResolver().openOutputStream(insert);
                    bitmap.compress(compressFormat, quality, outputStream);
                    contentValues.clear();
                    contentValues.put("is_pending", 0);
                    h_2.o().getContentResolver().update(insert, contentValues, null, null);
                    h_2.P(insert);
                    str = insert.toString();
                } catch (Exception e) {
                    // On any failure the partly made entry is deleted, and because str is assigned
                    // last it stays empty.
                    h_2.o().getContentResolver().delete(insert, null, null);
                    e.printStackTrace();
                } finally {
                    // The stream is closed on every path, and a failed close is only printed.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        }
        // One value is emitted on every path, so accept always runs; it stays empty when the save
        // failed.
        observableEmitter.onNext(str);
    }
}
