// Stand-in for the utility library: tracks the open activities.
package com.blankj.utilcode.util;

import android.app.*;
import android.os.*;

import java.util.*;

public class Z_2 implements Application.ActivityLifecycleCallbacks {
    public static final Z_2 g = new Z_2();
    private final LinkedList<Activity> activities = new LinkedList<>();

    public static void init(Application application) {
        h_2.app = application;
        application.registerActivityLifecycleCallbacks(g);
    }

    public LinkedList<Activity> c() {
        return activities;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.addFirst(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
