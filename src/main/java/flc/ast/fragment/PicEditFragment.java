package flc.ast.fragment;

import android.view.View;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.tasks.MultiListener;
import flc.ast.R;
import flc.ast.adapter.PicAdapter;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseFragment;

public class PicEditFragment extends BaseFragment<View> {
    private final PicAdapter adapter = new PicAdapter();

    @Override
    protected int layoutId() {
        return R.layout.fragment_pic_edit;
    }

    @Override
    protected void initView() {
        ((GridView) getView().findViewById(R.id.sampleList)).setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiListener(this, 1));
        StkResApi.getTagResourceList(mContext, "sample", new MultiListener(this, 0));
    }

    public static BaseQuickAdapter getAdapter(PicEditFragment fragment) {
        return fragment.adapter;
    }
}
