/*
 * Extends the shared placeholder with a video-style backdrop: a sport-specific background image
 * under a blur layer. inflateLayout supplies the layout and finds the image, blur and retry views.
 * showEmpty and showError set a dark backdrop and show the image and blur, while showLoading makes
 * the backdrop transparent and hides them. setSportType maps a sport code string to a background
 * image.
 */
package com.dorteren.sport.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;

import net.center.blurview.ShapeBlurView;

/**
 * 通用占位符
 */
public class PlaceholderVideoView extends PlaceholderView {
    private ImageView backgroundImage;
    private ShapeBlurView blurView;
    public TextView retryButton;

    /**
     * 运动类型代码
     */
    private final String sportCodeBasketball = "2";
    /**
     * Final String fields with constant initializers are compile-time constants, which lets
     * getSportImageRes use them as switch case labels.
     */
    private final String sportCodeFootball  = "1";
    private final String sportCodeTennis    = "5";
    private final String sportCodeVolleyball = "6";
    private final String sportCodeBoxing     = "16";
    private final String sportCodeEsport     = "43";
    private final String sportCodeOther      = "0";
    private final String sportCodeUnknown    = "00";

    /**
     * An empty or null code falls back to the basketball image; "0", "00" and any unlisted code
     * get the other image.
     */
    private int getSportImageRes(String sportCode){
        if (TextUtils.isEmpty(sportCode)){
            return R.mipmap.bg_basket_ball;
        }
        switch (sportCode){
            case sportCodeBasketball:
                return R.mipmap.bg_basket_ball;
            case sportCodeFootball:
                return R.mipmap.bg_football;
            case sportCodeTennis:
                return R.mipmap.bg_tennis;
            case sportCodeVolleyball:
                return R.mipmap.bg_volleyball;
            case sportCodeBoxing:
                return R.mipmap.bg_boxing;
            case sportCodeEsport:
                return R.mipmap.bg_esport;
            case sportCodeOther:
            case sportCodeUnknown:
            default:
                return R.mipmap.bg_other;
        }
    }

    public PlaceholderVideoView(Context context) {
        super(context);
    }

    public PlaceholderVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.ia_common_layout_placeholder_video, this, true);
        backgroundImage = findViewById(R.id.iv_video_bg);
        blurView = findViewById(R.id.iv_video_blur);
        retryButton = findViewById(R.id.btn_common_retry);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        rootLayout.setBackgroundColor(0xff181c22);
        backgroundImage.setVisibility(VISIBLE);
        blurView.setVisibility(VISIBLE);
    }

    @Override
    public void showError(String info) {
        super.showError(info);
        rootLayout.setBackgroundColor(0xff181c22);
        backgroundImage.setVisibility(VISIBLE);
        blurView.setVisibility(VISIBLE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Loading uses a transparent background with the image and blur INVISIBLE, so they keep
        // their layout space.
        rootLayout.setBackgroundColor(0x00000000);
        backgroundImage.setVisibility(INVISIBLE);
        blurView.setVisibility(INVISIBLE);
    }

    public void setOnRetryClickListener(View.OnClickListener clickListener) {
        // The retry button exists only after inflateLayout has run.
        if (null != retryButton) {
            retryButton.setOnClickListener(clickListener);
        }
    }


    /**
     * Does nothing until inflateLayout has found the image; for example "43" selects the esport
     * image.
     */
    public void setSportType(String sportCode){
        if(backgroundImage == null){
            return;
        }
        int imageRes = getSportImageRes(sportCode);
        backgroundImage.setImageResource(imageRes);
    }
}
