/*
 * Draws a sliding light band: a LinearGradient whose endpoints move along the line y = k·x fills a
 * rectangle path clipped to a rounded rectangle. Settings come from XML attributes in the
 * constructor or from the setters. startAnimation builds a ValueAnimator whose every frame
 * rebuilds the shader and invalidates, and onDraw paints with it. In play mode 1 each onMeasure
 * restarts the animation; otherwise one of the start() overloads must be called after layout.
 */
package com.welneza.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * @description: 根据镜面反射原理动画
 */
public class LightingAnimationView extends View {

  private final Paint           paint            = new Paint();
  private final Path            rectPath         = new Path();
  private       ValueAnimator   animator         = null;
  /**
   * Negative means half the view height, fixed on the first onDraw and kept afterwards.
   */
  private       int             radius           = -1;
  private final Path            clipPath         = new Path();
  private final RectF           bounds           = new RectF();
  /**
   * Gradient colors and their stops; both arrays must have equal length for LinearGradient.
   */
  private       int[]           colors           = {0x00ffffff, 0xaaffffff, 0xaaffffff, 0x00ffffff};
  private       float[]         positions        = {0.0f, 0.4f, 0.5f, 1.0f};
  private       int             playMode         = 1;
  private       int             duration         = 1600;
  private       int             repeatCount      = ValueAnimator.INFINITE;
  /**
   * Slope k of the band's path and of its gradient axis.
   */
  private       float           sweepRatio       = 0.45f;
  /**
   * Band width in pixels; negative means one third of the view width on the next start.
   */
  private       int             sweepWidth       = -1;

  public LightingAnimationView(final Context context) {
    this(context, null);
  }

  /**
   * Gradient runs from (offset, k·offset) to (offset+w, k·(offset+w)). Example: k 0.45, w 100,
   * offset 0 gives (0,0) to (100,45); CLAMP extends the edge colors, which the defaults keep
   * transparent.
   */
  private void updateShader(final float mRatio, final float mWidth,
                            final ValueAnimator animation) {
    final float offset = (Float) animation.getAnimatedValue();
    final LinearGradient shader = new LinearGradient(
        offset, mRatio * offset, offset + mWidth, mRatio * (offset + mWidth), colors, positions,
        Shader.TileMode.CLAMP);
    paint.setShader(shader);
    invalidate();
  }

  private void startAnimation(final int width, final int height, final int repeatCount,
                              final long duration) {
    // The rectangle covering the view is what the shader fills, so the band shows only where it
    // crosses the view.
    rectPath.moveTo(0, 0);
    rectPath.lineTo(width, 0);
    rectPath.lineTo(width, height);
    rectPath.lineTo(0, height);
    rectPath.close();

    final float mRatio = sweepRatio;

    //这里采取width 1/3
    if (this.sweepWidth < 0 && width > 0) {
      // The sweep width is fixed on the first start with a nonzero width; later size changes keep
      // it unless setMw is given a negative value.
      this.sweepWidth = width / 3;
    }
    // Guards against a width of 0, where sweepWidth stays negative and the band would get negative
    // width.
    final float mWidth = Math.max(this.sweepWidth, 0);

    // onMeasure can call this many times, so the previous animator is cancelled to leave one
    // driving the shader.
    if (animator != null) {
      animator.cancel();
    }

    // y = kx格式为镜面的起点和终点
    animator = ValueAnimator.ofFloat(-2 * mWidth, width + 2 * mWidth);
    animator.setRepeatCount(repeatCount);
    animator.setInterpolator(new LinearInterpolator());
    animator.setDuration(duration);
    // k and w are captured here, so setMk or setMw take effect only on the next start.
    animator.addUpdateListener(animation -> updateShader(mRatio, mWidth, animation));
    animator.start();
  }

  /**
   * 设置颜色渐变
   *
   * @param colors    颜色数组
   * @param positions 渐变范围数组
   */
  public void setGradient(final int[] colors, final float[] positions) {
    // Checked here because LinearGradient fails when the arrays differ in length.
    if (colors.length != positions.length) {
      throw new RuntimeException("colors and positions 数组大小必须一致");
    }
    this.colors = colors;
    this.positions = positions;
  }

  /**
   * 使用默认配置开始动画
   */
  public void start() {
    // Uses the current layout size, which is 0 before the view has been laid out.
    startAnimation(getWidth(), getHeight(), repeatCount, duration);
  }

  /**
   * 以指定时长开始动画
   *
   * @param duration 动画时长
   */
  public void start(final long duration) {
    startAnimation(getWidth(), getHeight(), repeatCount, duration);
  }

  /**
   * 以指定时长和重复次数开始动画
   *
   * @param duration    动画时长
   * @param repeatCount 重复次数
   */
  public void start(final long duration, final int repeatCount) {
    startAnimation(getWidth(), getHeight(), repeatCount, duration);
  }

  public float getMk() {
    return sweepRatio;
  }

  public int getMw() {
    return sweepWidth;
  }

  public int getmRadius() {
    return radius;
  }

  /**
   * Stops frame updates, which would otherwise keep rebuilding shaders and invalidating a detached
   * view.
   */
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (animator != null) {
      animator.cancel();
    }
    animator = null;
  }

  @Override
  public void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    clipPath.reset();
    if (radius < 0) {
      radius = getHeight() / 2;
    }
    bounds.set(0, 0, getWidth(), getHeight());
    clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    // Clipping to the rounded rectangle gives the band rounded ends instead of square corners.
    canvas.clipPath(clipPath);
    canvas.drawPath(rectPath, paint);
  }

  @Override
  public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Spec sizes are used rather than the measured dimensions, so wrap_content gives the parent's
    // limit.
    final int width = MeasureSpec.getSize(widthMeasureSpec);
    final int height = MeasureSpec.getSize(heightMeasureSpec);
    if (playMode == 1) {
      startAnimation(width, height, repeatCount, duration);
    }
  }

  public void setMk(final float mk) {
    this.sweepRatio = mk;
  }

  public void setMw(final int mw) {
    this.sweepWidth = mw;
  }

  public void setmRadius(final int mRadius) {
    this.radius = mRadius;
  }

  public LightingAnimationView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LightingAnimationView(final Context context, final AttributeSet attrs,
                               final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs != null) {
      final TypedArray ta = context
          .obtainStyledAttributes(attrs, R.styleable.LightingAnimationView);
      // 获取镜面的颜色int值数组
      final String laColors = ta.getString(R.styleable.LightingAnimationView_la_colors);
      // 获取颜色渐变范围数组
      final String laPositions = ta.getString(R.styleable.LightingAnimationView_la_positions);
      // Both attributes are comma-separated lists. If their counts differ, the defaults stay. A
      // malformed entry makes Color.parseColor or Float.parseFloat throw.
      if (laColors != null && laPositions != null) {
        final String[] stringColors = laColors.split(",");
        final String[] stringPosition = laPositions.split(",");
        if (stringColors.length == stringPosition.length) {
          this.colors = new int[stringColors.length];
          this.positions = new float[stringColors.length];
          for (int i = 0; i < stringColors.length; i++) {
            final int color = Color.parseColor(stringColors[i]);
            colors[i] = color;
            positions[i] = Float.parseFloat(stringPosition[i]);
          }
        }
      }
      this.playMode = ta.getInt(R.styleable.LightingAnimationView_la_play_mode, playMode);
      this.repeatCount = ta.getInt(R.styleable.LightingAnimationView_la_repeat, repeatCount);
      // Negative values other than INFINITE (-1) become INFINITE instead of reaching the animator.
      if (repeatCount < 0 && repeatCount != ValueAnimator.INFINITE) {
        repeatCount = ValueAnimator.INFINITE;
      }
      this.duration = ta.getInt(R.styleable.LightingAnimationView_la_duration, duration);
      this.radius = ta.getDimensionPixelSize(R.styleable.LightingAnimationView_la_radius, radius);
      this.sweepRatio = ta.getFloat(R.styleable.LightingAnimationView_la_k, sweepRatio);
      this.sweepWidth = ta.getDimensionPixelSize(R.styleable.LightingAnimationView_la_w, sweepWidth);
      // Attributes are read from the TypedArray before recycle, since it must not be used
      // afterwards.
      ta.recycle();
    }

  }

}
