/*
 * Shows an odds value with a pair of arrow images that signal whether the odds rose or fell.
 * initView inflates the layout and calls updateOdds once with a rise, so a new view starts with
 * the up arrows blinking. updateOdds colours the text and an optional background for the direction
 * and starts startArrowAnimation. When the fade-out ends, resetOddsState hides the arrows and
 * restores neutral colours. The background given to updateOdds is kept in a field so the reset can
 * restore it later.
 */
package com.dorteren.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusFrameLayout;

import org.hl.libary.utils.AnimationUtils;
import org.hl.libary.utils.ColorUtils;

/**
 * 赔率升降箭头
 */
public class OddsArrorChangeView extends FrameLayout {
    private Context context;
    private ImageView arrowLeftImg, arrowRightImg;
    private TextView tvTickerView;
    private LinearLayoutCompat llArrorl;

    /**
     * Last non-null background given to updateOdds; resetOddsState restores its neutral colour.
     */
    private RadiusFrameLayout flOdds;

    /**
     * 赔率升降
     *
     * @param odds              升降
     * @param matchOrderOddsStr 赔率值
     * @param flOdds            赔率背景,可为空
     * @param change            是否按升降显示
     */
    public void updateOdds(int odds, String matchOrderOddsStr, RadiusFrameLayout flOdds, Boolean change) {
        tvTickerView.setText(matchOrderOddsStr);
        // A null argument keeps the previously stored background, while this call's own colour
        // changes only touch the argument.
        if (flOdds != null) {
            this.flOdds = flOdds;
        }
        // With change false the plain odds show: the arrow images are set visible, but their
        // container is hidden, so no arrow appears.
        if (change) {
            // odds is read only by its sign: zero hides the arrows, positive picks the up images
            // and negative the down images, each with its own text and background colour.
            if (odds == 0) {//kong
                arrowLeftImg.setVisibility(View.INVISIBLE);
                arrowRightImg.setVisibility(View.INVISIBLE);
                llArrorl.setVisibility(View.INVISIBLE);
                tvTickerView.setTextColor(ColorUtils.getColor("#111111"));
                if (flOdds != null) {
                    flOdds.getDelegate().q(ColorUtils.getColor("#F3F8FB"));
                }
            } else if (odds > 0) {//shang
                llArrorl.setVisibility(View.VISIBLE);
                arrowLeftImg.setImageDrawable(context.getDrawable(R.mipmap.bet_up_g_1));
                arrowRightImg.setImageDrawable(context.getDrawable(R.mipmap.bet_up_g_2));
                tvTickerView.setTextColor(ColorUtils.getColor("#31B900"));
                if (flOdds != null) {
                    flOdds.getDelegate().q(ColorUtils.getColor("#F5F9F4"));
                }
                startArrowAnimation();
            } else if (odds < 0) {//xia
                llArrorl.setVisibility(View.VISIBLE);
                arrowLeftImg.setImageDrawable(context.getDrawable(R.mipmap.bet_down_r_1));
                arrowRightImg.setImageDrawable(context.getDrawable(R.mipmap.bet_down_r_2));
                tvTickerView.setTextColor(ColorUtils.getColor("#E21212"));
                if (flOdds != null) {
                    flOdds.getDelegate().q(ColorUtils.getColor("#FEF4F4"));
                }
                startArrowAnimation();
            }
        } else {
            arrowLeftImg.setVisibility(View.VISIBLE);
            arrowRightImg.setVisibility(View.VISIBLE);
            llArrorl.setVisibility(View.INVISIBLE);
            if (flOdds != null) {
                flOdds.getDelegate().q(ColorUtils.getColor("#F5f5f5"));
            }
        }
    }


    public void initView(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_odds_arror, null);
        arrowLeftImg = contentView.findViewById(R.id.iv_arror1);
        arrowRightImg = contentView.findViewById(R.id.iv_arror2);
        tvTickerView = contentView.findViewById(R.id.tv_tickerview);
        llArrorl = contentView.findViewById(R.id.ll_arror);
        this.addView(contentView);
        // The initial call passes an empty value and a rise, so the arrow animation runs once
        // after construction and then resets.
        updateOdds(1, "", null, true);
    }

    public void startArrowAnimation() {
        // The left arrow fades in and the right fades out, each for 1000 ms repeated twice, so
        // three runs last about 3 seconds before the reset.
        AlphaAnimation fadeIn = AnimationUtils.getAlphaAnimation(0f, 1f);
        fadeIn.setDuration(1000);
        fadeIn.setRepeatCount(2);
        AlphaAnimation fadeOut = AnimationUtils.getAlphaAnimation(1f, 0f);
        fadeOut.setDuration(1000);
        fadeOut.setRepeatCount(2);
        // Only fadeOut has a listener, so the reset follows the end of the right arrow's
        // animation.
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //reset
                resetOddsState();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        arrowLeftImg.setAnimation(fadeIn);
        arrowRightImg.setAnimation(fadeOut);
        fadeIn.start();
        fadeOut.start();
    }

    /**
     * Hides the arrow container, stops both animations and restores the neutral text colour and
     * the stored background's colour.
     */
    public void resetOddsState(){
        llArrorl.setVisibility(View.INVISIBLE);
        arrowRightImg.clearAnimation();
        arrowLeftImg.clearAnimation();
        tvTickerView.setTextColor(ColorUtils.getColor("#111111"));
        if (flOdds != null) {
            flOdds.getDelegate().q(ColorUtils.getColor("#F3F8FB"));
        }
    }

    public OddsArrorChangeView(Context context) {
        super(context);
        initView(context);
    }

    public OddsArrorChangeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OddsArrorChangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
