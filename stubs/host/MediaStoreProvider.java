// Stand-in for the device's MediaStore (authority "media"). Pending rows are not listed.
package host;

import android.content.*;
import android.database.*;
import android.net.*;
import android.os.*;

import java.io.*;
import java.util.*;

public class MediaStoreProvider extends ContentProvider {
    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long nextId;

    @Override
    public boolean onCreate() {
        return true;
    }

    private File file(Uri uri) {
        File dir = new File(getContext().getCacheDir(), "media");
        dir.mkdirs();
        return new File(dir, uri.getLastPathSegment());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("collection", uri.getPath());
        rows.put(++nextId, row);
        return ContentUris.withAppendedId(uri, nextId);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Files sit in the app cache under the row id, not where MediaStore would put them.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        rows.get(ContentUris.parseId(uri)).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        file(uri).delete();
        return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only _id comes back; projection, selection and order are ignored, unlike MediaStore.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        for (Map.Entry<Long, ContentValues> row : rows.entrySet()) {
            Integer pending = row.getValue().getAsInteger("is_pending");
            if (uri.getPath().equals(row.getValue().getAsString("collection")) && (pending == null || pending == 0)) {
                cursor.addRow(new Object[]{row.getKey()});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
