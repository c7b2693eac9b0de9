/*
 * Contract for a tab bar over tab data of type T. Selection listeners receive the index plus the
 * previous (nullable) and the new info, and an interceptor returns a boolean for a requested
 * switch.
 */
package com.hl.ui.tab;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface IHlTabLayout<T> {
    void addOnTabSelectedListener(OnTabSelectedListener listener);
    void selectTab(T info);
    void setTabs(List<T> tabBottomInfos);
    void setDefaultSel(T defaultInfo);
    interface OnTabSelectedListener<T>{
        void onTabSelected(int index, @Nullable T oldInfo, @NonNull  T nextInfo);
    }

    interface InterceptorListenner<T> {
        boolean intercept(@NonNull T nextInfo);
    }
}
