package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.youth.banner.Banner;

import flc.ast.R;

public class FragmentAlbumManagerBinding {
    public final Banner banner;
    public final EditText passwordInput;
    public final LinearLayout passwordViews;

    public FragmentAlbumManagerBinding(View root) {
        banner = root.findViewById(R.id.banner);
        passwordInput = root.findViewById(R.id.passwordInput);
        passwordViews = root.findViewById(R.id.passwordViews);
    }
}
