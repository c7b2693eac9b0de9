/*
 * Keeps an ordered list of live activities, newest last, in a lazily made singleton, and closes
 * them by class or by position. The finish methods loop over a copy because they remove entries as
 * they go.
 */
package com.tortador.sdklib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities pushed by the screens themselves (onCreate) and removed again (onDestroy); the last
 * one pushed is the current activity.
 */
public class ActivityStackManager {

    private static ActivityStackManager instance;

    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        // Removing first moves an activity that is already present to the top instead of listing
        // it twice.
        activities.remove(activity);
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈顶的页面，栈为空时返回null
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭该类型的全部页面
     */
    public void finishActivitiesByClass(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match: subclasses of cls stay open.
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 关闭该类型页面之上的全部页面；该类型不在栈中时不关闭任何页面
     *
     * @param keepSelf true 时该类型的页面本身保留
     */
    public void finishActivitiesAbove(Class<?> cls, boolean keepSelf) {
        int index = -1;
        // Because the search starts at the top, the upper of two cls instances sets the cut.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        // E.g. with [A, B, C, D] and cls B, keepSelf true gives from 2 and closes C and D; false
        // gives 1 and closes B, C and D.
        int from = keepSelf ? index + 1 : index;
        for (Activity activity : new ArrayList<>(activities.subList(from, activities.size()))) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            // finish leaves the entries in place; a single clear follows the loop.
            activity.finish();
        }
        activities.clear();
    }
}
