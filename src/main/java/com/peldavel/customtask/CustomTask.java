/*
 * Runs a SingleTask on the main thread through a Handler, first after the configured delay and
 * then again after each interval while the repeat budget allows. Each run receives a Scheduler
 * callback, and the task calls it when done to say whether to continue and with what result. The
 * listener receives only the final result: either when the task declines to continue, or when it
 * asks to continue but no runs remain. Builder collects the settings, and start() posts the first
 * run.
 */
package com.peldavel.customtask;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程上按延时、间隔和次数重复执行任务
 */
public class CustomTask<Support, Result> {
  private SingleTask<Support, Result> task;
  /**
   * Remaining runs, decremented just before each run; -1 means unlimited and is never decremented.
   */
  private int                         repeat;
  private long                        interval;
  private long                        delay;
  private Handler                     handler;
  private Runnable                    runnable;
  private OnResultListener<Result>    listener;

  public interface SingleTask<Support, Result> {
    void run(Scheduler<Result> scheduler);

    Support getSupport();

    void cancel();

    void onDestroy();
  }

  public interface Scheduler<Result> {
    void onResult(boolean carryOn, Result result);
  }

  public interface OnResultListener<Result> {
    void onResult(Result result);
  }

  /**
   * Removing any pending post first keeps at most one queued run, even if the task reports more
   * than once.
   */
  private void schedule(long delay) {
    if (handler == null || runnable == null) {
      return;
    }
    handler.removeCallbacks(runnable);
    if (delay > 0) {
      handler.postDelayed(runnable, delay);
    } else {
      handler.post(runnable);
    }
  }

  /**
   * The repeat count is not restored, so a later start() continues with the runs that remain.
   */
  public void cancel() {
    if (handler == null || runnable == null) {
      return;
    }
    handler.removeCallbacks(runnable);
    if (task != null) {
      task.cancel();
    }
  }

  public void destroy() {
    if (handler == null || runnable == null) {
      return;
    }
    handler.removeCallbacks(runnable);
    if (task != null) {
      task.onDestroy();
    }
  }

  public void start() {
    if (handler == null || runnable == null) {
      return;
    }
    // Does nothing once the budget is used up (repeat 0) or for negatives other than -1.
    if (repeat > 0 || repeat == -1) {
      handler.removeCallbacks(runnable);
      if (delay > 0) {
        handler.postDelayed(runnable, delay);
      } else {
        handler.post(runnable);
      }
    }
  }

  private CustomTask(Builder<Support, Result> builder) {
    this.delay = builder.delay;
    this.interval = builder.interval;
    this.task = builder.task;
    this.repeat = builder.repeat;
    this.listener = builder.listener;
    handler = new Handler(Looper.getMainLooper());
    runnable = new Runnable() {
      @Override
      public void run() {
        if (task == null) {
          return;
        }
        // Example: repeat 2; the first run leaves 1, so carryOn true reschedules; the second run
        // leaves 0, so that result goes to the listener.
        if (repeat > 0) {
          repeat--;
        }
        task.run(new Scheduler<Result>() {
          @Override
          public void onResult(boolean needSchedule, Result res) {
            // Continuation with an exhausted budget, or any false carryOn, ends the chain and
            // delivers this result.
            if (needSchedule) {
              if (repeat > 0 || repeat == -1) {
                schedule(interval);
              } else {
                if (listener != null) {
                  listener.onResult(res);
                }
              }
            } else {
              if (listener != null) {
                listener.onResult(res);
              }
            }
          }
        });
      }
    };
  }

  public static class Builder<Support, Result> {
    private SingleTask<Support, Result> task;
    private long interval;
    private long delay;
    /**
     * -1 by default, so a task without setRepeat runs until it reports carryOn false.
     */
    private int repeat = -1;
    private OnResultListener<Result> listener;

    public CustomTask<Support, Result> build() {
      return new CustomTask<>(this);
    }

    public Builder<Support, Result> setListener(final OnResultListener<Result> listener) {
      this.listener = listener;
      return this;
    }

    public Builder<Support, Result> setDelay(final long delay) {
      this.delay = delay;
      return this;
    }

    public Builder<Support, Result> setInterval(final long interval) {
      this.interval = interval;
      return this;
    }

    public Builder<Support, Result> setRepeat(final int repeat) {
      this.repeat = repeat;
      return this;
    }

    public Builder<Support, Result> setTask(final SingleTask<Support, Result> task) {
      this.task = task;
      return this;
    }
  }
}
