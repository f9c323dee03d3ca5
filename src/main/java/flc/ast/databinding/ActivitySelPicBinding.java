package flc.ast.databinding;

import android.view.View;
import android.widget.GridView;

import flc.ast.R;

public class ActivitySelPicBinding {
    public final GridView picList;
    public final View emptyView;

    public ActivitySelPicBinding(View root) {
        picList = root.findViewById(R.id.picList);
        emptyView = root.findViewById(R.id.emptyView);
    }
}
