/*
 * Dialog button listener whose action is fixed by kind at construction: kind 0 calls h_2.l(), and
 * every other kind reports agreement to the terms on the host's target activity.
 */
package app.legal;

import android.content.DialogInterface;

import com.blankj.utilcode.util.h_2;

import app.tasks.MultiListener;

import stark.common.core.base.BaseActivityWithTerms;

public final class AgreementClickListener implements DialogInterface.OnClickListener 
{
    public final int kind;
    public final MultiListener host;

    public AgreementClickListener(MultiListener host, int kind) 
    {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        switch (kind)
        {
        case 0: h_2.l();
                return;
        // The button index i is ignored, and host.target must be a BaseActivityWithTerms or this
        // cast throws ClassCastException.
        default: ((BaseActivityWithTerms) host.target).onUserTermsAgree();
                 return;
        }
    }
}
