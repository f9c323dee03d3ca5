/*
 * Home page with four camera shortcuts; each click first requests the permissions that shortcut
 * needs, then hands the clicked view to HomeShortcutPermissionCallback.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.*;

import app.imgedit.task.*;
import flc.ast.*;
import stark.common.basic.base.*;
import stark.common.basic.utils.*;

public class HomeFragment extends BaseFragment<View> {
    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        for (int id : new int[]{R.id.mirror, R.id.magnifier, R.id.takePhoto, R.id.recordVideo}) {
            getView().findViewById(id).setOnClickListener(this::onShortcut);
        }
    }

    private void onShortcut(View view) {
        // Video recording also needs RECORD_AUDIO; mirror, magnifier and photo need CAMERA alone.
        String[] permissions = view.getId() == R.id.recordVideo
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO} : new String[]{Manifest.permission.CAMERA};
        StkPermissionHelper.request(getActivity(), new HomeShortcutPermissionCallback(this, view), permissions);
    }
}
