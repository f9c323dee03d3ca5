// Stand-in for the maker's framework: a screen that shows a page from the assets.
package stark.common.basic.base;

import android.app.*;
import android.content.*;
import android.os.*;
import android.webkit.*;

public class BaseWebviewActivity extends Activity {
    public static void openAssetPrivacy(Activity activity) {
        open(activity, "privacy");
    }

    public static void openAssetTerms(Activity activity) {
        open(activity, "terms");
    }

    private static void open(Activity activity, String page) {
        activity.startActivity(new Intent(activity, BaseWebviewActivity.class).putExtra("url", "file:///android_asset/" + page + ".html"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
