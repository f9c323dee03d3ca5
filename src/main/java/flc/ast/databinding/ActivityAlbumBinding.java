/*
 * Plain holder of the album screen's loading, grid and button views.
 */
package flc.ast.databinding;

import android.view.*;
import android.widget.*;

public class ActivityAlbumBinding {
    public View loadingView;
    public GridView albumList;
    public View add;
    public View back;
}
