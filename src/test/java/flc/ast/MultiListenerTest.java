package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import app.tasks.MultiListener;
import host.IdProvider;

public class MultiListenerTest extends Host {
    @Test
    public void doneErrorAndSuccessEachReleaseTheWaiter() throws Exception {
        for (Consumer<MultiListener> call : Arrays.<Consumer<MultiListener>>asList(
                MultiListener::onDone, l -> l.onError(new Exception()), l -> l.onSuccess("ok"))) {
            MultiListener listener = new MultiListener(9);
            new Thread(() -> call.accept(listener)).start();
            assertTrue(((CountDownLatch) listener.target).await(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void vivoIdentifierIsReadFromTheProvider() {
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        ContentValues values = new ContentValues();
        values.put("value", "id-42");
        app.getContentResolver().insert(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_app"), values);
        MultiListener listener = new MultiListener(app, 0);
        assertEquals("id-42", listener.getVivoIdentifier(1, "app"));
        assertNull(listener.getVivoIdentifier(0, null));
        assertNull(listener.getVivoIdentifier(6, "app"));
    }
}
