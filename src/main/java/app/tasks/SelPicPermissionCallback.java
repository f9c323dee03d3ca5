/*
 * Permission callback that starts SelPicActivity's picture loading once permission is granted;
 * only onGranted is overridden, so other outcomes keep the base class behaviour.
 */
package app.tasks;

import flc.ast.activity.SelPicActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * SelPicActivity 权限监听
 */
public final class SelPicPermissionCallback extends StkPermissionHelper.ACallback {

    public final SelPicActivity activity;

    public SelPicPermissionCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelPicActivity.loadPictures(this.activity);
    }
}
