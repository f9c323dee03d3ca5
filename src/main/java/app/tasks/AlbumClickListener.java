/*
 * Routes a view click to one of two static AlbumActivity handlers, which get the stored activity
 * and the clicked view.
 */
package app.tasks;

import android.view.View;

import flc.ast.activity.AlbumActivity;

/**
 * AlbumActivity 点击监听器
 */
public final class AlbumClickListener implements View.OnClickListener {

    /** 模式 */
    public final int index;

    public final AlbumActivity activity;

    public AlbumClickListener(AlbumActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed at construction: 0 goes to onViewClick, and any other value, negative
        // included, goes to onAltViewClick.
        switch (this.index) {
            case 0:
                AlbumActivity.onViewClick(this.activity, view);
                return;
            default:
                AlbumActivity.onAltViewClick(this.activity, view);
                return;
        }
    }
}
