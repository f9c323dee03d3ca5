/*
 * Runnable that sets the activity's loading view to GONE; in mode 0 it then also calls V_2.a with
 * a string resource id, while every other mode only hides the view.
 */
package app.tasks;

import android.view.View;

import com.blankj.utilcode.util.V_2;

import flc.ast.activity.AlbumActivity;

/**
 * AlbumActivity 隐藏加载视图，模式 0 时另外给出提示
 */
public final class AlbumHideTask implements Runnable {

    /** 模式 */
    public final int mode;

    public final AlbumActivity activity;

    public AlbumHideTask(AlbumActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both branches hide the loading view first; they differ only in the extra call made in
        // mode 0.
        switch (this.mode) {
            case 0:
                this.activity.mDataBinding.loadingView.setVisibility(View.GONE);
                V_2.a(2131755128);
                return;
            default:
                this.activity.mDataBinding.loadingView.setVisibility(View.GONE);
                return;
        }
    }
}
