/*
 * Album gate page: a banner filled from the "banner" resource tag through MultiListener mode 4,
 * and a password field watched by MaskingTextWatcher alongside six digit views. A completed
 * password either becomes the album password the first time or must match it to open
 * AlbumActivity.
 */
package flc.ast.fragment;

import android.content.*;
import android.view.*;
import android.widget.*;

import com.blankj.utilcode.util.*;

import app.imgedit.task.*;
import app.tasks.*;
import flc.ast.*;
import flc.ast.activity.*;
import flc.ast.databinding.*;
import stark.common.api.*;
import stark.common.basic.base.*;

public class AlbumManagerFragment extends BaseFragment<FragmentAlbumManagerBinding> {
    @Override
    protected int layoutId() {
        return R.layout.fragment_album_manager;
    }

    @Override
    protected void initView() {
        mDataBinding.passwordInput.addTextChangedListener(new MaskingTextWatcher(this));
        StkResApi.getTagResourceList(mContext, "banner", new MultiListener(this, 4));
    }

    private static TextView passwordView(AlbumManagerFragment fragment, int index) {
        // Children of passwordViews by position 0 to 5; the getPasswordView1 to 6 accessors map
        // their one-based names onto these indices.
        return (TextView) fragment.mDataBinding.passwordViews.getChildAt(index);
    }

    public static void clearPasswordViews(AlbumManagerFragment fragment) {
        // Expects at least six child views.
        for (int i = 0; i < 6; i++) passwordView(fragment, i).setText("");
    }

    public static TextView getPasswordView1(AlbumManagerFragment fragment) {
        return passwordView(fragment, 0);
    }

    public static TextView getPasswordView2(AlbumManagerFragment fragment) {
        return passwordView(fragment, 1);
    }

    public static TextView getPasswordView3(AlbumManagerFragment fragment) {
        return passwordView(fragment, 2);
    }

    public static TextView getPasswordView4(AlbumManagerFragment fragment) {
        return passwordView(fragment, 3);
    }

    public static TextView getPasswordView5(AlbumManagerFragment fragment) {
        return passwordView(fragment, 4);
    }

    public static TextView getPasswordView6(AlbumManagerFragment fragment) {
        return passwordView(fragment, 5);
    }

    /** The first password is kept; afterwards only the same one opens the album. The input is cleared either way. */
    public static void onPasswordComplete(AlbumManagerFragment fragment, String password) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = fragment.mContext.getSharedPreferences("album", 0);
        String saved = prefs.getString("password", null);
        // The saved value is read before this write, so the first entry stores the password and
        // opens the album in the same call.
        if (saved == null) prefs.edit().putString("password", password).apply();
        // Exact String.equals: saved "123456" opens for "123456" but not for "12345 " with a
        // trailing space.
        if (saved == null || saved.equals(password)) {
            fragment.startActivity(AlbumActivity.class);
        } else {
            V_2.a(R.string.wrong_password);
        }
        // Clearing fires the text watchers again with an empty string, ready for the next attempt.
        fragment.mDataBinding.passwordInput.setText("");
    }
}
