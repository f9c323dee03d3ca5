/*
 * Main screen with three tabs, each a fragment created once and swapped into the container when
 * its tab is clicked, plus a non-cancelable terms dialog, shown until agreement is recorded, with
 * clickable privacy and terms words in its message.
 */
package flc.ast;

import android.app.*;
import android.text.*;
import android.text.method.*;
import android.view.*;
import android.widget.*;

import app.legal.*;
import app.tasks.*;
import flc.ast.fragment.*;
import stark.common.core.base.*;

public class HomeActivity extends BaseActivityWithTerms<View> {
    private final Fragment[] tabs = {new HomeFragment(), new PicEditFragment(), new AlbumManagerFragment()};

    @Override
    protected int layoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // Parallel to tabs: button ids[i] shows tabs[i], so both arrays must keep the same length
        // and order.
        int[] ids = {R.id.tabHome, R.id.tabEdit, R.id.tabAlbum};
        for (int i = 0; i < ids.length; i++) {
            Fragment tab = tabs[i];
            findViewById(ids[i]).setOnClickListener(v -> getFragmentManager().beginTransaction().replace(R.id.container, tab).commit());
        }
        getFragmentManager().beginTransaction().replace(R.id.container, tabs[0]).commit();
        if (!isTermsAgreed()) showTerms();
    }

    private void showTerms() {
        MultiListener host = new MultiListener(this, 0);
        String privacy = getString(R.string.privacy), terms = getString(R.string.terms);
        SpannableString message = new SpannableString(getString(R.string.terms_message, privacy, terms));
        // LegalLinkSpan index 0 marks the privacy word and 1 the terms word; below,
        // AgreementClickListener gets 1 for agree and 0 for disagree.
        link(message, privacy, new LegalLinkSpan(host, 0));
        link(message, terms, new LegalLinkSpan(host, 1));
        mTermsDialog = new AlertDialog.Builder(this).setTitle(R.string.terms_title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.agree, new AgreementClickListener(host, 1))
                .setNegativeButton(R.string.disagree, new AgreementClickListener(host, 0)).show();
        ((TextView) mTermsDialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(SpannableString message, String word, Object span) {
        // Takes the first occurrence, e.g. message "Read Privacy and Terms" with word "Privacy"
        // gives start 5 and a span over 5 to 12.
        int start = message.toString().indexOf(word);
        message.setSpan(span, start, start + word.length(), 0);
    }
}
