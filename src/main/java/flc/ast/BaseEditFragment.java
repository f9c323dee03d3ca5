/*
 * Base for the picture editor's tool panels: each attaches to a PicEditActivity, takes its main
 * bitmap as the source, and on apply commits its own result before returning the editor to its
 * main view.
 */
package flc.ast;

import android.content.*;
import android.graphics.*;

import flc.ast.activity.*;
import stark.common.basic.base.*;
import stark.common.basic.utils.*;

public abstract class BaseEditFragment<DB> extends BaseFragment<DB> {
    public PicEditActivity mImgEditActivity;
    protected Bitmap sourceBitmap;
    protected Bitmap resultBitmap;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any other activity fails this cast.
        mImgEditActivity = (PicEditActivity) context;
        // Re-read on every attach because PicEditActivity reuses one instance per tool, so a
        // reopened tool starts from the current picture with no leftover result.
        sourceBitmap = mImgEditActivity.getMainBit();
        resultBitmap = null;
    }

    public void apply() {
        // A tool that stored no result leaves the main picture unchanged but still closes.
        if (resultBitmap != null) mImgEditActivity.changeMainBitmap(resultBitmap, true);
        backToMain();
    }

    /** Runs the tool's work behind the waiting dialog; the callback closes it. */
    protected void runWithDialog(RxUtil.Callback<?> work) {
        showDialog(getString(R.string.working));
        RxUtil.create(work);
    }

    public void backToMain() {
        mImgEditActivity.backToMain();
    }
}
