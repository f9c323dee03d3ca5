/*
 * Edit tab: a grid of sample pictures fetched by the "sample" resource tag, with the fetch result
 * going to MultiListener mode 0 and item taps to mode 1.
 */
package flc.ast.fragment;

import android.view.*;
import android.widget.*;

import com.chad.library.adapter.base.*;

import app.tasks.*;
import flc.ast.*;
import flc.ast.adapter.*;
import stark.common.api.*;
import stark.common.basic.base.*;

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

    /**
     * Exposes the private adapter, raw-typed, to code outside the class.
     */
    public static BaseQuickAdapter getAdapter(PicEditFragment fragment) {
        return fragment.adapter;
    }
}
