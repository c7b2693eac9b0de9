/*
 * Gives typed access to the activity_new_deposit layout: a LinearLayoutCompat root containing a
 * TitleBar, a MagicIndicator and a ViewPager2. inflate builds the layout and forwards its root to
 * bind. bind checks the three ids in order and builds the binding only when all are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewDepositBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityNewDepositBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull TitleBar titleBar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root itself; attaching is then
     * done by hand, which needs a non-null parent.
     */
    @NonNull
    public static ActivityNewDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Besides the id checks, the cast at the end requires rootView to be a LinearLayoutCompat. For
     * example, passing a FrameLayout that contains all three ids still fails, with
     * ClassCastException.
     */
    @NonNull
    public static ActivityNewDepositBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityNewDepositBinding((LinearLayoutCompat) rootView, magicIndicator,
                    titleBar, viewPager);
        }
        // Names the id from the last assignment, which is the lookup that just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
