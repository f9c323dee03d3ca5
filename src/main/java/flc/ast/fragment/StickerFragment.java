/*
 * Sticker tool: lists the asset files under "sticker" as decoded thumbnails, passes a tapped name
 * to MultiListener's onStickerPicked, and on apply runs StickerCallback behind the working dialog.
 */
package flc.ast.fragment;

import android.graphics.*;
import android.view.*;
import android.widget.*;

import com.chad.library.adapter.base.*;
import com.stark.imgedit.view.*;

import java.io.*;
import java.util.*;

import app.imgedit.task.*;
import app.tasks.*;
import flc.ast.*;

public class StickerFragment extends BaseEditFragment<View> {
    @Override
    protected int layoutId() {
        return R.layout.fragment_sticker;
    }

    @Override
    protected void initView() {
        // Inside the anonymous adapter, this refers to the adapter, so the fragment is captured
        // here.
        StickerFragment fragment = this;
        BaseQuickAdapter<String> adapter = new BaseQuickAdapter<String>(R.layout.item_pic) {
            @Override
            protected void convert(View itemView, String name) {
                ((ImageView) itemView).setImageBitmap(createSticker(fragment, name));
            }
        };
        ((GridView) getView().findViewById(R.id.stickerList)).setAdapter(adapter);
        // A new MultiListener in mode 2 is built for each tap.
        adapter.setOnItemClickListener((a, view, position) -> new MultiListener(this, 2).onStickerPicked(adapter.getItem(position)));
        try {
            // If listing the assets fails, the grid stays empty.
            adapter.setList(Arrays.asList(mContext.getAssets().list("sticker")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        mImgEditActivity.mStickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void apply() {
        runWithDialog(new StickerCallback(this));
    }

    public static StickerView getStickerView(StickerFragment fragment) {
        return fragment.mImgEditActivity.mStickerView;
    }

    public static Bitmap createSticker(StickerFragment fragment, String name) {
        // Decodes the asset on every call, including each time a thumbnail is bound; a missing
        // file gives null, which leaves the thumbnail blank.
        try (InputStream in = fragment.mImgEditActivity.getAssets().open("sticker/" + name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
