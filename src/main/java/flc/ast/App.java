/*
 * Application subclass whose one startup step, after super.onCreate, is Z_2.init(this).
 */
package flc.ast;

import android.app.*;

import com.blankj.utilcode.util.*;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Z_2.init(this);
    }
}
