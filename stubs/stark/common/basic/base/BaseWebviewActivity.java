// Stand-in for the maker's framework: a screen that shows a page from the assets.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class BaseWebviewActivity extends Activity {
    public static final String EXTRA_URL = "url";

    public static void openAssetPrivacy(Activity activity) {
        open(activity, "file:///android_asset/privacy.html");
    }

    public static void openAssetTerms(Activity activity) {
        open(activity, "file:///android_asset/terms.html");
    }

    private static void open(Activity activity, String url) {
        activity.startActivity(new Intent(activity, BaseWebviewActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
