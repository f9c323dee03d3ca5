/*
 * Lists the pictures in MediaStore's external images collection by querying their ids through the
 * content resolver and appending each id to the collection uri, in the provider's default order.
 */
package media;

import android.content.*;
import android.database.*;
import android.net.*;
import android.provider.*;

import java.util.*;

public final class MediaLoader {
    /** Type 1 lists the content uris of the device's pictures, as strings; other types list nothing. */
    public static List<String> loadMedia(Context context, int type) {
        List<String> list = new ArrayList<>();
        if (type != 1) return list;
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only the _id column is requested; a null cursor leaves the list empty, and
        // try-with-resources closes the cursor and skips a null one.
        try (Cursor cursor = context.getContentResolver().query(collection, new String[]{"_id"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) list.add(ContentUris.withAppendedId(collection, cursor.getLong(0)).toString());
        }
        return list;
    }
}
