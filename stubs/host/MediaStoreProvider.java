// Stand-in for the device's MediaStore (authority "media"), which Robolectric lacks. Pending rows are not listed.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_display_name", "mime_type", "relative_path", "is_pending"};
    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long nextId;

    @Override
    public boolean onCreate() {
        return true;
    }

    private static long id(Uri uri) {
        String last = uri.getLastPathSegment();
        return last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    private File file(Uri uri) {
        File dir = new File(getContext().getCacheDir(), "media");
        dir.mkdirs();
        return new File(dir, String.valueOf(id(uri)));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("_id", ++nextId);
        row.put("collection", uri.getPath());
        rows.put(nextId, row);
        return ContentUris.withAppendedId(uri, nextId);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!rows.containsKey(id(uri))) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(id(uri));
        if (row == null) return 0;
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        file(uri).delete();
        return rows.remove(id(uri)) == null ? 0 : 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (ContentValues row : rows.values()) {
            Integer pending = row.getAsInteger("is_pending");
            boolean listed = uri.getPath().equals(row.getAsString("collection")) && (pending == null || pending == 0);
            if (!listed && !uri.getPath().equals(row.getAsString("collection") + "/" + row.getAsLong("_id"))) continue;
            Object[] values = new Object[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) values[i] = row.get(COLUMNS[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = rows.get(id(uri));
        return row == null ? null : row.getAsString("mime_type");
    }
}
