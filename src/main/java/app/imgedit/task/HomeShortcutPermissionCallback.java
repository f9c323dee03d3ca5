/*
 * Once the needed permission is granted, opens the screen tied to the tapped home shortcut, chosen
 * by the view's id. Two ids open the camera activity with different start positions, and two
 * others open the mirror or the magnifier activity. Any other id does nothing.
 */
package app.imgedit.task;

import android.view.View;

import com.stark.camera.kit.MagnifierActivity;
import com.stark.camera.kit.MirrorActivity;

import flc.ast.activity.CameraActivity;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class HomeShortcutPermissionCallback extends StkPermissionHelper.ACallback {
    @Override
    public void onGranted() {
        switch (this.view.getId()) {
            case 2131298025:
                // sPos is a static field set just before the start, so the camera activity can
                // read which position was chosen.
                CameraActivity.sPos = 0;
                this.fragment.startActivity(CameraActivity.class);
                return;
            case 2131298026:
                CameraActivity.sPos = 1;
                this.fragment.startActivity(CameraActivity.class);
                return;
            case 2131298023:
                this.fragment.mContext.startActivity(IntentUtil.getIntent(this.fragment.mContext, MirrorActivity.class));
                return;
            case 2131298024:
                this.fragment.mContext.startActivity(IntentUtil.getIntent(this.fragment.mContext, MagnifierActivity.class));
                return;
        }
    }

    public final HomeFragment fragment;
    public final View view;

    public HomeShortcutPermissionCallback(HomeFragment homefragment, View view) {
        this.fragment = homefragment;
        this.view = view;
    }
}
