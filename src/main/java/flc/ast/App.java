package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Z_2;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Z_2.init(this);
    }
}
