/*
 * Tracks live activities in creation and resume order so callers can find the current page or
 * close pages in bulk. init registers the single instance with the Application's lifecycle
 * callbacks. onActivityCreated and onActivityResumed push an activity to the end of the list, and
 * onActivityDestroyed removes it, so the last element is the most recently created or resumed
 * activity still alive. All list access locks on the list itself, and the bulk operations walk a
 * copied snapshot.
 */
package org.hl.libary.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.hl.libary.LibGlobals;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理：注册到 Application 后记录所有存活的 Activity，栈顶即当前页面
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile ActivityManager sInstance;

    private Application mApplication;
    /**
     * Ordered oldest to newest, so the end is the top; it is also the lock for every read and
     * write.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 注册生命周期回调并记下 Application（同时填入 LibGlobals.context）
     */
    public void init(Application application) {
        // Re-registering with the same Application is skipped so callbacks are not delivered
        // twice; switching to another Application first unregisters from the old one.
        if (mApplication == application) {
            return;
        }
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
        mApplication = application;
        LibGlobals.Companion.setContext(application);
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 未 init 时从 ActivityThread 取当前 Application 并完成注册
     */
    public Application getApplication() {
        if (mApplication == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    init((Application) app);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mApplication;
    }

    /**
     * 栈顶（最后创建且未销毁）的 Activity，没有时返回 null
     */
    @Nullable
    public Activity getTopActivity() {
        synchronized (mActivities) {
            // An empty list, e.g. before init or before any activity is created, gives null.
            return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
        }
    }

    public void pushActivity(Activity activity) {
        synchronized (mActivities) {
            // Removing first keeps each activity in the list at most once and moves an existing
            // one to the end, which is the top.
            mActivities.remove(activity);
            mActivities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivities) {
            mActivities.remove(activity);
        }
    }

    public List<Activity> getActivities() {
        synchronized (mActivities) {
            // Returns a copy, so callers can iterate while lifecycle callbacks change the list.
            return new ArrayList<>(mActivities);
        }
    }

    /**
     * 关闭某一类的所有 Activity
     */
    public void finishActivity(Class<?> clazz) {
        for (Activity activity : getActivities()) {
            // Exact class match: subclasses of clazz are left open.
            if (activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭栈顶（发起调用的当前页面）以外的全部 Activity：MainActivity 启动时用它关掉之前打开的页面
     */
    public void finishAllActivities() {
        // The top is captured once before the loop; finish() only requests closing, so these
        // activities stay in the list until onActivityDestroyed removes them.
        Activity top = getTopActivity();
        for (Activity activity : getActivities()) {
            if (activity != top) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        pushActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // 回到前台的页面移到栈顶
        pushActivity(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        removeActivity(activity);
    }
}
