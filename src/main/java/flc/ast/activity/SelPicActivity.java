/*
 * Picture picker: once read permission is granted the grid is filled through SelPicLoadCallback,
 * and tapping an item opens PicEditActivity with that item as its uri.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.*;
import android.os.*;
import android.view.*;

import app.tasks.*;
import flc.ast.*;
import flc.ast.adapter.*;
import flc.ast.databinding.*;
import stark.common.basic.base.*;
import stark.common.basic.utils.*;

public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {
    private final PicAdapter picAdapter = new PicAdapter();

    @Override
    protected int layoutId() {
        return R.layout.activity_sel_pic;
    }

    @Override
    protected void initView() {
        mDataBinding.picList.setAdapter(picAdapter);
        // Items are passed on as the EXTRA_URI string that PicEditActivity parses, so this list
        // must hold uri strings.
        picAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, PicEditActivity.class).putExtra(PicEditActivity.EXTRA_URI, (String) picAdapter.getItem(position))));
        // API 33 and above uses READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        StkPermissionHelper.request(this, new SelPicPermissionCallback(this), permission);
    }

    public static PicAdapter getPicAdapter(SelPicActivity activity) {
        return activity.picAdapter;
    }

    /**
     * Static entry point taking the activity explicitly; loading runs through RxUtil.
     */
    public static void loadPictures(SelPicActivity activity) {
        RxUtil.create(new SelPicLoadCallback(activity));
    }
}
