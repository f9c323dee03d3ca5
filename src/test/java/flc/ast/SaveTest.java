package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.List;

import flc.ast.activity.PicEditActivity;
import flc.ast.activity.SelPicActivity;
import media.MediaLoader;

public class SaveTest extends Host {
    @Test
    public void editedPictureIsSavedToTheGallery() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        picture(Color.BLUE);
        SelPicActivity chooser = open(SelPicActivity.class, null);
        tap(chooser.mDataBinding.picList, 0);
        PicEditActivity editor = follow(PicEditActivity.class);
        ((ViewGroup) editor.findViewById(R.id.tools)).getChildAt(3).performClick();
        ((GridView) editor.findViewById(R.id.filterList)).performItemClick(null, 3, 3);
        idle();
        editor.findViewById(R.id.apply).performClick();
        editor.findViewById(R.id.save).performClick();
        idle();
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        assertTrue(chooser.isFinishing());
        List<String> gallery = MediaLoader.loadMedia(app, 1);
        assertEquals(2, gallery.size());
        try (InputStream in = app.getContentResolver().openInputStream(Uri.parse(gallery.get(1)))) {
            assertEquals(Color.YELLOW, BitmapFactory.decodeStream(in).getPixel(3, 3));
        }
    }
}
