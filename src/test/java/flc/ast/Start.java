/*
 * Unlike the other tests this one asserts nothing, so it fails only if opening, drawing or writing
 * throws. The decor view is drawn at its laid-out size into an ARGB bitmap and written as PNG.
 */
package flc.ast;

import android.graphics.*;
import android.view.*;

import org.junit.*;

import java.io.*;

/**
 * The start under Robolectric: Host registers the MediaStore stand-in on mounted storage; this starts HomeActivity as
 * Android would and draws the screen to target/home.png. Run it with: mvn -B test -Dtest=Start
 */
public class Start extends Host {
    @Test
    public void start() throws Exception {
        View screen = open(HomeActivity.class, null).getWindow().getDecorView();
        // The size comes from the layout that setup performed; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; the target folder must already
        // exist or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
