/*
 * Runnable that acts on a MultiListener's target by mode; only mode 9 does anything, treating the
 * target as a PicEditFragment and opening SelPicActivity from it.
 */
package click;

import app.tasks.*;

import flc.ast.activity.*;
import flc.ast.fragment.*;

public final class ItemClickTask implements Runnable {
    public final MultiListener listener;
    public final int mode;

    public ItemClickTask(MultiListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 9) ((PicEditFragment) listener.target).startActivity(SelPicActivity.class);
    }
}
