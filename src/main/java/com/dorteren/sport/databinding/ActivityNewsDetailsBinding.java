/*
 * Gives typed access to the activity_news_details layout: a ConstraintLayout root with a
 * CircleImageView, a TitleBar and four AppCompatTextView fields. Callers get an instance through
 * inflate, which builds the layout and passes the root to bind, or by calling bind on an existing
 * tree. bind resolves the six child ids one after another and either builds the binding or throws
 * with the first id it could not find.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNewsDetailsBinding implements ViewBinding {
    /**
     * Exposed through getRoot with the ConstraintLayout type, so callers can use ConstraintLayout
     * methods on the root without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvAuthor;

    @NonNull
    public final AppCompatTextView tvCreatedDate;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvNewsTitle;

    private ActivityNewsDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivIcon, @NonNull TitleBar titleBar,
            @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvCreatedDate,
            @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvNewsTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.titleBar = titleBar;
        this.tvAuthor = tvAuthor;
        this.tvCreatedDate = tvCreatedDate;
        this.tvDesc = tvDesc;
        this.tvNewsTitle = tvNewsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching, which leaves the root detached
     * and without layout parameters taken from a parent.
     */
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is kept out of the inflater call so the returned view is always the layout root
     * that bind expects; passing true with a null parent fails at addView.
     */
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_news_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The six lookups run in field order from ivIcon to tvNewsTitle. If both tvAuthor and tvDesc
     * were absent, only tv_author would appear in the message, because the block is left at the
     * first null.
     */
    @NonNull
    public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_icon;
            CircleImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_author;
            AppCompatTextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_created_date;
            AppCompatTextView tvCreatedDate = rootView.findViewById(id);
            if (tvCreatedDate == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            AppCompatTextView tvNewsTitle = rootView.findViewById(id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            return new ActivityNewsDetailsBinding((ConstraintLayout) rootView, ivIcon, titleBar,
                    tvAuthor, tvCreatedDate, tvDesc, tvNewsTitle);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
