/*
 * Crop tool: shows the activity's crop overlay sized to the displayed picture, and on apply runs
 * CropCallback behind the working dialog in place of the inherited commit.
 */
package flc.ast.fragment;

import android.view.*;

import com.stark.imgedit.view.*;

import app.imgedit.task.*;
import flc.ast.*;

public class CropFragment extends BaseEditFragment<View> {
    public CropView mCropView;

    @Override
    protected int layoutId() {
        return R.layout.fragment_crop;
    }

    @Override
    protected void initView() {
        mCropView = mImgEditActivity.mCropView;
        mCropView.setCropRect(mImgEditActivity.mImgView.getBitmapRect());
        mCropView.setVisibility(View.VISIBLE);
    }

    @Override
    public void apply() {
        runWithDialog(new CropCallback(this));
    }
}
