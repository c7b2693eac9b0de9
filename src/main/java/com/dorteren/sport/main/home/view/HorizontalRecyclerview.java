/*
 * Horizontal RecyclerView that decides, gesture by gesture, whether its parent may intercept
 * touches. On each down it records the start point and stops the parent intercepting; on each move
 * it compares horizontal and vertical travel and lets the parent intercept vertical drags, or
 * horizontal drags past either end of the list, while keeping the gesture otherwise. Each event is
 * then passed on to the normal RecyclerView dispatch.
 */
package com.dorteren.sport.main.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerview extends RecyclerView {

    /**
     * Start point of the current gesture in view coordinates, truncated to whole pixels; written
     * on down and read on every move.
     */
    private int startX;
    private int startY;

    public HorizontalRecyclerview(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();

                //默认告诉父控件不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // A LinearLayoutManager must be set, because the cast below fails for any other layout
            // manager.
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();

                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);


                // 获取recyclerview的layoutmanager
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                // 获取屏幕最后一个完全可见的item位置
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // 获取屏幕第一个完全可见的item位置
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // 获取item总数
                int itemCount = layoutManager.getItemCount();

                // Start x 300 and end x 220 with 30 pixels of vertical travel: 80 beats 30, and a
                // leftward drag with the last item fully visible hands the gesture to the parent.
                if (disX > disY) {
                    if (lastCompletelyVisibleItemPosition == itemCount - 1 && startX > endX) {
                        //滑到最后一项，并且往左滑
                        //我们不需要拦截事件
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (firstCompletelyVisibleItemPosition == 0 && startX < endX) {
                        //滑到第一项，并且往右滑
                        //我们不需要拦截事件
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        //我们需要拦截事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    //我们不需要拦截事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public HorizontalRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
