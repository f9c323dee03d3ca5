/*
 * Plain holder of the album page's banner, password field and digit views.
 */
package flc.ast.databinding;

import android.view.*;
import android.widget.*;
import com.youth.banner.*;

public class FragmentAlbumManagerBinding {
    public Banner banner;
    public EditText passwordInput;
    public LinearLayout passwordViews;
}
