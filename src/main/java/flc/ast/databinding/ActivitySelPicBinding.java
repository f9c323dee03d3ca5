/*
 * Plain holder of the picker's picture grid and empty view.
 */
package flc.ast.databinding;

import android.view.*;
import android.widget.*;

public class ActivitySelPicBinding {
    public GridView picList;
    public View emptyView;
}
