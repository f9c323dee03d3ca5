package flc.ast.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.StickerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import app.imgedit.task.StickerCallback;
import app.tasks.MultiListener;
import flc.ast.BaseEditFragment;
import flc.ast.R;
import stark.common.basic.utils.RxUtil;

public class StickerFragment extends BaseEditFragment<View> {
    @Override
    protected int layoutId() {
        return R.layout.fragment_sticker;
    }

    @Override
    protected void initView() {
        StickerFragment fragment = this;
        BaseQuickAdapter<String> adapter = new BaseQuickAdapter<String>(R.layout.item_pic) {
            @Override
            protected void convert(View itemView, String name) {
                ((ImageView) itemView).setImageBitmap(createSticker(fragment, name));
            }
        };
        ((GridView) getView().findViewById(R.id.stickerList)).setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> new MultiListener(this, 2).onStickerPicked(adapter.getItem(position)));
        try {
            adapter.setList(Arrays.asList(mContext.getAssets().list("sticker")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        mImgEditActivity.mStickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void apply() {
        showDialog(getString(R.string.working));
        RxUtil.create(new StickerCallback(this));
    }

    public static StickerView getStickerView(StickerFragment fragment) {
        return fragment.mImgEditActivity.mStickerView;
    }

    public static Bitmap createSticker(StickerFragment fragment, String name) {
        try (InputStream in = fragment.mImgEditActivity.getAssets().open("sticker/" + name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
