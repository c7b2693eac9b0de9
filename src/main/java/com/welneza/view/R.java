package com.welneza.view;

public final class R {
  private R() {}

  public static final class attr {
    /** Custom gradient color of sweep rectangle(light),ex:#ffffffff,#550000ff */
    public static final int la_colors = 0x7f04032f;
    /** Give the duration of playing animation,unit:ms */
    public static final int la_duration = 0x7f040330;
    /** The slope of the reflection */
    public static final int la_k = 0x7f040331;
    /** Play animation when the Size Changed */
    public static final int la_play_mode = 0x7f040332;
    /** Give the custom positions of sweep rectangle(light),ex:0.0,0.1,0.5,1.0 */
    public static final int la_positions = 0x7f040333;
    /** Custom radius of the View */
    public static final int la_radius = 0x7f040334;
    /** -1 for infinity */
    public static final int la_repeat = 0x7f040335;
    /** The width of sweep light */
    public static final int la_w = 0x7f040336;

    private attr() {}
  }

  public static final class id {
    /** Auto play mode */
    public static final int auto = 0x7f0a00b7;
    /** Manual play mode */
    public static final int manual = 0x7f0a0518;

    private id() {}
  }

  public static final class styleable {
    public static final int[] LightingAnimationView = { 0x7f04032f, 0x7f040330, 0x7f040331, 0x7f040332, 0x7f040333, 0x7f040334, 0x7f040335, 0x7f040336 };
    /** Custom gradient color of sweep rectangle(light),ex:#ffffffff,#550000ff */
    public static final int LightingAnimationView_la_colors = 0;
    /** Give the duration of playing animation,unit:ms */
    public static final int LightingAnimationView_la_duration = 1;
    /** The slope of the reflection */
    public static final int LightingAnimationView_la_k = 2;
    /** Play animation when the Size Changed */
    public static final int LightingAnimationView_la_play_mode = 3;
    /** Give the custom positions of sweep rectangle(light),ex:0.0,0.1,0.5,1.0 */
    public static final int LightingAnimationView_la_positions = 4;
    /** Custom radius of the View */
    public static final int LightingAnimationView_la_radius = 5;
    /** -1 for infinity */
    public static final int LightingAnimationView_la_repeat = 6;
    /** The width of sweep light */
    public static final int LightingAnimationView_la_w = 7;

    private styleable() {}
  }
}
