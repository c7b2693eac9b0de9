/*
 * Shows one of three placeholder states, loading, error or empty, over a content area. Each
 * constructor inflates a fixed layout into this FrameLayout and caches its child views, and the
 * view then stays GONE until a show method runs. Each show method hides the other two sections,
 * reveals its own and makes the whole view visible. hide only collapses the outer view and leaves
 * the inner sections as they were.
 */
package com.dorteren.sport.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorteren.sport.R;

public class PlaceholderView extends FrameLayout {

    public LinearLayout loadingLayout;

    public LinearLayout errorLayout;

    public LinearLayout emptyLayout;

    public TextView loadingText;

    public TextView emptyText;

    public TextView errorText;

    public ViewGroup rootLayout;

    public ImageView emptyImage;

    public PlaceholderView(Context context) {
        super(context);
        initViews();
    }

    public PlaceholderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public PlaceholderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflation must come before the lookups, since findViewById only searches children already
     * added; any id missing from the layout leaves its field null.
     */
    private void initViews() {
        inflateLayout();

        loadingLayout = findViewById(R.id.ll_common_loading);
        errorLayout = findViewById(R.id.ll_common_error);
        emptyLayout = findViewById(R.id.ll_common_empty);
        loadingText = findViewById(R.id.tv_common_loading);
        emptyText = findViewById(R.id.tv_common_empty);
        errorText = findViewById(R.id.tv_common_error);
        rootLayout = findViewById(R.id.iaCommonLayoutPlaceholderRoot);
        emptyImage = findViewById(R.id.iv_common_empty);
        // Starts hidden, so nothing shows until a show method is called.
        setVisibility(GONE);
    }

    /**
     * The null check lets the show methods run even when the layout lacks one of the sections.
     */
    private void setViewVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    public void hide() {
        setVisibility(GONE);

        onStateChanged();
    }

    /**
     * attachToRoot is true, so the inflated views become children of this view; each call appends
     * another copy.
     */
    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.ia_common_layout_placeholder, this, true);
    }

    public void setRootPadding(final int top, final int bottom) {
        // Left and right padding are forced to 0, replacing any horizontal padding the root had.
        rootLayout.setPadding(0, top, 0, bottom);
    }

    public void showEmpty() {
        setViewVisibility(loadingLayout, GONE);
        setViewVisibility(errorLayout, GONE);
        setViewVisibility(emptyLayout, VISIBLE);

        setVisibility(VISIBLE);

        onStateChanged();
    }

    public void showError(String error) {
        setViewVisibility(loadingLayout, GONE);
        setViewVisibility(errorLayout, VISIBLE);
        setViewVisibility(emptyLayout, GONE);

        setVisibility(VISIBLE);

        // A null or empty message keeps whatever text the error view already shows, such as the
        // layout's default or an earlier message.
        if (!TextUtils.isEmpty(error)) {
            errorText.setText(error);
        }

        onStateChanged();
    }

    public void showLoading() {
        setViewVisibility(loadingLayout, VISIBLE);
        setViewVisibility(errorLayout, GONE);
        setViewVisibility(emptyLayout, GONE);

        setVisibility(VISIBLE);
        onLoadingShown();
    }

    /**
     * true hides the image with GONE so it gives up its space, and false shows it; compare
     * setEmptyIvVisible, whose false uses INVISIBLE and keeps the space.
     */
    public void setEmptyIvGone(boolean type) {
        if (emptyImage == null) {
            return;
        }
        if (type) {
            emptyImage.setVisibility(GONE);
        } else {
            emptyImage.setVisibility(VISIBLE);
        }
    }

    public void setEmptyIvVisible(boolean type) {
        if (emptyImage == null) {
            return;
        }
        if (type) {
            emptyImage.setVisibility(VISIBLE);
        } else {
            emptyImage.setVisibility(INVISIBLE);
        }
    }

    /**
     * Expects a resolved color value; a color resource id belongs in setRootBgColorId, which
     * resolves it through the context.
     */
    public void setRootBgColor(int color) {
        if (rootLayout != null)
            rootLayout.setBackgroundColor(color);
    }

    public void setRootBgColorId(@ColorRes int color) {
        if (rootLayout != null)
            rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    private void onLoadingShown() {

    }

    private void onStateChanged() {

    }
}
