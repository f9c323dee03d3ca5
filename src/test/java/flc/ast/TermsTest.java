package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TermsTest extends Host {
    private AlertDialog start() {
        open(HomeActivity.class, null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void termsShownUntilAgreedAndLinksOpenPages() {
        AlertDialog dialog = start();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        assertEquals("file:///android_asset/privacy.html", next().getStringExtra("url"));
        links[1].onClick(message);
        assertEquals("file:///android_asset/terms.html", next().getStringExtra("url"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertSame(dialog, start());
    }

    @Test
    public void disagreeLeavesTheApp() {
        start().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(com.blankj.utilcode.util.Z_2.g.c().getFirst().isFinishing());
    }
}
