/*
 * Runnable that starts saving the edited picture: run hands a new PicSaveCallback to
 * RxUtil.create, and the public activity field is how that callback reaches the editor whose
 * picture it saves.
 */
package app.tasks;

import flc.ast.activity.PicEditActivity;

import stark.common.basic.utils.RxUtil;

/**
 * PicEditActivity 保存图片
 */
public final class PicSaveTask implements Runnable {

    /** PicEditActivity */
    public final PicEditActivity activity;

    public PicSaveTask(PicEditActivity picEditActivity) {
        this.activity = picEditActivity;
    }

    @Override
    public final void run() {
        // The save work lives in PicSaveCallback, which reads the activity back through this
        // task.
        RxUtil.create(new PicSaveCallback(this));
    }
}
