package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.king.image.imageviewer.ImageViewerActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.tasks.MultiListener;
import flc.ast.activity.AlbumActivity;
import flc.ast.fragment.AlbumManagerFragment;
import photo.PhotoScaler;

public class AlbumTest extends Host {
    private AlbumManagerFragment albumTab() {
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(R.id.tabAlbum).performClick();
        idle();
        return (AlbumManagerFragment) home.getFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void firstPasswordIsKeptThenChecked() {
        AlbumManagerFragment album = albumTab();
        EditText input = album.mDataBinding.passwordInput;
        input.setText("12345");
        assertEquals("*", AlbumManagerFragment.getPasswordView5(album).getText().toString());
        assertEquals("", AlbumManagerFragment.getPasswordView6(album).getText().toString());
        input.setText("123456");
        assertEquals(AlbumActivity.class.getName(), next().getComponent().getClassName());
        input.setText("654321");
        assertNull(next());
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertEquals("", AlbumManagerFragment.getPasswordView1(album).getText().toString());
        input.setText("123456");
        assertNotNull(next());
    }

    @Test
    public void picturesAddedToTheAlbumAreListed() throws Exception {
        AlbumActivity album = open(AlbumActivity.class, null);
        for (int i = 0; i < 2; i++) {
            album.mDataBinding.add.performClick();
            Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
            shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(picture(Color.BLUE))));
            idle();
        }
        assertEquals(2, open(AlbumActivity.class, null).mDataBinding.albumList.getCount());
        assertEquals(View.GONE, album.mDataBinding.loadingView.getVisibility());
        assertEquals("Added to the album", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerFromTheResourceFolderOpensTheViewer() throws Exception {
        File folder = new File(app.getExternalFilesDir(null), "stk_res/banner");
        folder.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                bitmap(Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Banner banner = albumTab().mDataBinding.banner;
        assertEquals(2, banner.getChildCount());
        banner.getChildAt(1).performClick();
        assertNotNull(follow(ImageViewerActivity.class).imageView.getDrawable());
    }

    @Test
    public void zoomStopsGrowingAtMaxScale() {
        PhotoScaler scaler = new PhotoScaler(new ImageView(app));
        MultiListener zoom = new MultiListener(scaler, 0);
        for (float scale : new float[]{2, 2, 2}) zoom.onZoom(scale, 0, 0);
        assertEquals(4, scaler.getScale(), 0.001);
        zoom.onZoom(0.5f, 0, 0);
        assertEquals(2, scaler.getScale(), 0.001);
    }
}
