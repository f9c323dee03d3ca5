package flc.ast.databinding;

import android.view.View;
import android.widget.GridView;

import flc.ast.R;

public class ActivityAlbumBinding {
    public final View loadingView;
    public final GridView albumList;
    public final View add;
    public final View back;

    public ActivityAlbumBinding(View root) {
        loadingView = root.findViewById(R.id.loadingView);
        albumList = root.findViewById(R.id.albumList);
        add = root.findViewById(R.id.add);
        back = root.findViewById(R.id.back);
    }
}
