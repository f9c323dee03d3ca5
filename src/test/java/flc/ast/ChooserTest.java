package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;

import java.io.File;

import flc.ast.activity.PicEditActivity;
import flc.ast.activity.SelPicActivity;

public class ChooserTest extends Host {
    @Test
    public void sampleOpensChooserAndPictureOpensEditor() throws Exception {
        File samples = new File(app.getExternalFilesDir(null), "stk_res/sample");
        samples.mkdirs();
        new File(samples, "a.png").createNewFile();
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(R.id.tabEdit).performClick();
        idle();
        tap(home.findViewById(R.id.sampleList), 0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        picture(Color.RED);
        String blue = picture(Color.BLUE);
        SelPicActivity chooser = follow(SelPicActivity.class);
        assertEquals(2, chooser.mDataBinding.picList.getAdapter().getCount());
        tap(chooser.mDataBinding.picList, 1);
        PicEditActivity editor = follow(PicEditActivity.class);
        assertEquals(blue, editor.getIntent().getStringExtra(PicEditActivity.EXTRA_URI));
        assertEquals(Color.BLUE, editor.getMainBit().getPixel(0, 0));
    }

    @Test
    public void emptyGalleryShowsTheEmptyView() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SelPicActivity chooser = open(SelPicActivity.class, null);
        assertEquals(View.VISIBLE, chooser.mDataBinding.emptyView.getVisibility());
        assertEquals(View.GONE, chooser.mDataBinding.picList.getVisibility());
    }
}
