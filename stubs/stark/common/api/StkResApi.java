// Stand-in for the maker's resource server: lists the pictures in <stk.res.dir>/<tag> (a system property;
// by default the app's external files folder stk_res).
package stark.common.api;

import android.content.*;

import java.io.*;
import java.util.*;

import io.reactivex.rxjava3.core.*;
import result.*;
import stark.common.basic.utils.*;
import stark.common.bean.*;

public class StkResApi {
    public static void getTagResourceList(Context context, String tag, ResultListener listener) {
        String base = System.getProperty("stk.res.dir", new File(context.getExternalFilesDir(null), "stk_res").getPath());
        RxUtil.create(new RxUtil.Callback<List<StkResBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<StkResBean>> emitter) {
                List<StkResBean> list = new ArrayList<>();
                File[] files = new File(base, tag).listFiles();
                if (files != null) {
                    Arrays.sort(files);
                    for (File file : files) list.add(new StkResBean(file.getPath(), file.getPath()));
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<StkResBean> list) {
                listener.onResult(!list.isEmpty(), list.isEmpty() ? "No resources for " + tag : "", list);
            }
        });
    }
}
