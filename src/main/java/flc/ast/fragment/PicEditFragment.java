package flc.ast.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.tasks.MultiListener;
import flc.ast.R;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseFragment;
import stark.common.bean.StkResBean;

public class PicEditFragment extends BaseFragment<View> {
    private final BaseQuickAdapter<StkResBean> adapter = new BaseQuickAdapter<StkResBean>(R.layout.item_pic) {
        @Override
        protected void convert(View itemView, StkResBean item) {
            Glide.with(itemView).load(item.getThumbUrl()).into((ImageView) itemView);
        }
    };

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
