/*
 * A FrameLayout meant to host a refresh header above its content. Every touch event except up and
 * cancel first goes to a GestureDetector, whose listener filters scrolls, and is then dispatched
 * normally. Up and cancel events are swallowed while a header is set and its bottom edge is below
 * the top. AutoScroller animates a distance over 300 ms by re-posting itself each frame and
 * forwarding per-frame deltas through scrollChildren.
 */
package com.hl.ui.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hl.ui.refresh.HlGestureDetector;
import com.hl.ui.refresh.IHlRefreshHead;
import com.hl.ui.refresh.IHlRefreshLayout;

import org.hl.libary.utils.DensityUtil;

public class HlRefreashLayout extends FrameLayout implements IHlRefreshLayout {
    /**
     * 默认 scrollEnabled = false
     */
    private boolean scrollEnabled = false;
    /**
     * Compared against 4 in onScroll and dispatchTouchEvent.
     */
    private int state;
    /**
     * 定义了一个GestureDetector(手势识别) 响应对象
     */
    private GestureDetector gestureDetector;
    /**
     *  头部选择整个布局
     */
    private IHlRefreshHead headView;
    /**
     *  初始化方法
     */
    public  void init(){
         // gestureListener is an instance field initializer, and those run before any constructor
         // body, so it is already non-null when the constructors call init.
         gestureDetector = new GestureDetector(getContext(),gestureListener);
    }
    public void stopRefresh(){

    }
    /**
     * 手势截取响应对象
     */
    public HlGestureDetector gestureListener = new HlGestureDetector(){
      // distanceX and distanceY are the movement since the previous scroll callback. For example,
      // distanceX 12 and distanceY 5 counts as horizontal and returns false, while 3 and 20 passes
      // through.
      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
          // 判断是否可以下拉
          if(!scrollEnabled){
              return false;
          }
          // 暂且不支持横向滑动
          if(Math.abs(distanceX)>Math.abs(distanceY)){
              return false;
          }
          if(state==4){
              return true;
          }
          return true;
      }
  };
    /**
     * Static accessors that read this layout's private fields on behalf of callers such as
     * AutoScroller.
     */
    public  static boolean isScrollEnabled(HlRefreashLayout refreshLayout)
    {
        return refreshLayout.scrollEnabled;
    }
    public static int getState(HlRefreashLayout refreshLayout)
    {
        return refreshLayout.state;
    }

    public static void scrollChildren(HlRefreashLayout refreshLayout, int distance)
    {
        refreshLayout.moveChildren(distance);
    }

    private void moveChildren(int distance) {
        View firstChild = getChildAt(0);
        View secondChild = getChildAt(1);
    }

    private void updateHeadOffset(int offset)
    {
        if (offset == 0){
            return;
        }
        offset = this.headView.getBottom();
    }
    public HlRefreashLayout(@NonNull Context context) {
        super(context);
        init();
    }
    public HlRefreashLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HlRefreashLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 设置刷新头部
     * @param head
     */
    @Override
    public void setRefreshHead(@NonNull IHlRefreshHead head) {
       // The header spans the full width and takes its own content height.
       FrameLayout.LayoutParams  lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
       head.setLayoutParams(lp);
       headView = head;
        // 测量头部高度
        int measureHeight = head.getHeight();
        // A negative top margin places the header above the layout's top edge, so that much of it
        // starts out of view.
        lp.topMargin = -DensityUtil.dip2px(getContext(),50);


        // addView appends after existing children, so the header draws on top of the content.
        addView(head,lp);
    }

    /**
     * Drives a Scroller frame by frame on the view's message queue, so all work happens on the UI
     * thread.
     */
    public class AutoScroller implements Runnable{
        private  Scroller scroller;
        /**
         * Last Y value already applied, so each frame forwards only the new part of the movement.
         */
        private  int lastY = 0;
        /**
         * True while idle; it is set false by startAutoScroll and back to true when the animation
         * ends.
         */
        private  boolean finished;

        public AutoScroller(){
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            // A linear interpolator makes the offset grow at a constant rate over the duration.
            this.scroller  = new Scroller(getContext(),linearInterpolator);
            this.lastY = 0;
            this.finished = true;
        }
        public void startAutoScroll(int distance){
            // Negative distances are ignored; zero still starts a run that ends on the first
            // frame.
            if (distance<0){
                return;
            }
            this.lastY = 0;
            this.finished = false;
            // Removing any pending run first means a restart never leaves two copies of this
            // runnable queued.
            HlRefreashLayout.this.removeCallbacks(this);
            // Animates Y from 0 to distance over 300 ms; for distance 300, getCurrY is about 150
            // halfway through.
            this.scroller.startScroll(0,0,0,distance,300);
            HlRefreashLayout.this.post(this);
        }
        @Override
        public void run() {
             // computeScrollOffset returns true while scrolling. While scrolling, each frame's delta
             // is applied and the runnable is re-posted.
             boolean scrolling = this.scroller.computeScrollOffset();
             if(scrolling){
                 // If lastY is 40 and getCurrY is 55, scrollChildren receives 15, and the deltas
                 // add up to the full distance.
                 HlRefreashLayout.scrollChildren(HlRefreashLayout.this,this.scroller.getCurrY()-lastY);
                 this.lastY = this.scroller.getCurrY();
                 HlRefreashLayout.this.post(this);
             }else{
                 HlRefreashLayout.this.removeCallbacks(this);
                 this.finished = true;
             }
        }


    }
    /**
     * Up or cancel events are passed straight on while no header has been set by
     * setRefreshHead.
     */
    public  boolean dispatchTouchEvent(MotionEvent ev){
        int action = ev.getAction();
        // Up and cancel events end a gesture, so they skip the gesture detector.
        if(action ==MotionEvent.ACTION_UP ||action ==MotionEvent.ACTION_CANCEL || action==MotionEvent.ACTION_POINTER_INDEX_MASK){
            // getBottom above 0 means part of the header is showing; returning false then keeps
            // the event from the children.
            if(headView != null && headView.getBottom()> 0){
               if (state !=4){
                   updateHeadOffset(headView.getBottom());
               }
               return false;
            }
          return super.dispatchTouchEvent(ev);
        }else{
            // 将事件交由gestureDetector 手势识别， 最终实现onScoll 方法
            gestureDetector.onTouchEvent(ev);
            // The detector sees the event first, but super still dispatches it whatever onScroll
            // returned.
            return super.dispatchTouchEvent(ev);
        }

    }

}
