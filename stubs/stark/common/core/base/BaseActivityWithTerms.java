// Stand-in for the maker's framework: an activity base that remembers that the terms were agreed.
package stark.common.core.base;

import android.app.*;
import android.content.*;

import stark.common.basic.base.*;

public abstract class BaseActivityWithTerms<DB> extends BaseAc<DB> {
    public Dialog mTermsDialog;

    private SharedPreferences prefs() {
        return getSharedPreferences("terms", MODE_PRIVATE);
    }

    public boolean isTermsAgreed() {
        return prefs().getBoolean("agreed", false);
    }

    public void onUserTermsAgree() {
        prefs().edit().putBoolean("agreed", true).apply();
        if (mTermsDialog != null) mTermsDialog.dismiss();
    }
}
