// Stand-in for the phone's vivo identifier provider: answers a uri with the value put in.
package host;

import android.content.*;
import android.database.*;
import android.net.*;

import java.util.*;

public class IdProvider extends ContentProvider {
    private final Map<Uri, String> values = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        values.put(uri, contentValues.getAsString("value"));
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
        if (values.containsKey(uri)) cursor.addRow(new Object[]{values.get(uri)});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
