/*
 * Clickable text span that opens a bundled web page over the host's target activity: kind 0 opens
 * the asset privacy page and any other kind opens the asset terms page.
 */
package app.legal;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.tasks.MultiListener;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms;

public final class LegalLinkSpan extends ClickableSpan 
{
    public final int kind;
    public final MultiListener host;

    public LegalLinkSpan(MultiListener host, int kind) 
    {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View v) 
    {
        // The clicked view is ignored; host.target is read at click time and must be a
        // BaseActivityWithTerms, otherwise the cast throws ClassCastException.
        switch (kind) 
        {
        case 0:  BaseWebviewActivity.openAssetPrivacy((BaseActivityWithTerms) host.target);
                 break;
        default: BaseWebviewActivity.openAssetTerms((BaseActivityWithTerms) host.target);
                 break;
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) 
    {
        // Neither link is underlined.
        ds.setUnderlineText(false);
    }
}
