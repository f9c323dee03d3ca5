/*
 * Mirrors a hidden password entry onto six separate mask views in the album manager fragment and
 * submits the entry once it reaches six characters. Only onTextChanged does any work. Each change
 * clears all mask views and then puts a star in the first n of them for a text of length n, so the
 * masks follow both typing and deleting.
 */
package app.imgedit.task;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.fragment.AlbumManagerFragment;

/**
 * Holds no state of its own; all views and the submit step belong to the fragment passed in.
 */
public final class MaskingTextWatcher implements TextWatcher
{
    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    // Shows one mask character per entered digit; the sixth digit submits the password.
    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // Clearing first in each case matters on deletion: going from 3 characters to 2 blanks the
        // third view, which setting stars alone would leave showing.
        switch (charsequence.length()) {
        // Texts longer than six characters land here and return without updating the masks or
        // submitting.
        default: 
            return;

        case 0:
            AlbumManagerFragment.clearPasswordViews(fragment);
            return;

        case 1:
            AlbumManagerFragment.clearPasswordViews(fragment);
            AlbumManagerFragment.getPasswordView1(fragment).setText("*");
            return;

        case 2:
            AlbumManagerFragment.clearPasswordViews(fragment);
            AlbumManagerFragment.getPasswordView1(fragment).setText("*");
            AlbumManagerFragment.getPasswordView2(fragment).setText("*");
            return;

        case 3:
            AlbumManagerFragment.clearPasswordViews(fragment);
            AlbumManagerFragment.getPasswordView1(fragment).setText("*");
            AlbumManagerFragment.getPasswordView2(fragment).setText("*");
            AlbumManagerFragment.getPasswordView3(fragment).setText("*");
            return;

        case 4:
            AlbumManagerFragment.clearPasswordViews(fragment);
            AlbumManagerFragment.getPasswordView1(fragment).setText("*");
            AlbumManagerFragment.getPasswordView2(fragment).setText("*");
            AlbumManagerFragment.getPasswordView3(fragment).setText("*");
            AlbumManagerFragment.getPasswordView4(fragment).setText("*");
            return;

        case 5:
            AlbumManagerFragment.clearPasswordViews(fragment);
            AlbumManagerFragment.getPasswordView1(fragment).setText("*");
            AlbumManagerFragment.getPasswordView2(fragment).setText("*");
            AlbumManagerFragment.getPasswordView3(fragment).setText("*");
            AlbumManagerFragment.getPasswordView4(fragment).setText("*");
            AlbumManagerFragment.getPasswordView5(fragment).setText("*");
            return;

        case 6:
            AlbumManagerFragment.clearPasswordViews(fragment);
            AlbumManagerFragment.getPasswordView1(fragment).setText("*");
            AlbumManagerFragment.getPasswordView2(fragment).setText("*");
            AlbumManagerFragment.getPasswordView3(fragment).setText("*");
            AlbumManagerFragment.getPasswordView4(fragment).setText("*");
            AlbumManagerFragment.getPasswordView5(fragment).setText("*");
            AlbumManagerFragment.getPasswordView6(fragment).setText("*");
            // Only length 6 breaks out of the switch, so it is the only case that reaches
            // onPasswordComplete; the other cases return early.
            break;
        }
        // Receives the whole text, so typing 123456 one character at a time submits "123456" on
        // the sixth change.
        AlbumManagerFragment.onPasswordComplete(fragment, charsequence.toString());
    }

    public MaskingTextWatcher(AlbumManagerFragment albummanagerfragment)
    {
        fragment = albummanagerfragment;
    }

    public final AlbumManagerFragment fragment;
}
