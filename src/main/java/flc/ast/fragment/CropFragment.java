package flc.ast.fragment;

import android.view.View;

import com.stark.imgedit.view.CropView;

import app.imgedit.task.CropCallback;
import flc.ast.BaseEditFragment;
import flc.ast.R;
import stark.common.basic.utils.RxUtil;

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
        showDialog(getString(R.string.working));
        RxUtil.create(new CropCallback(this));
    }
}
