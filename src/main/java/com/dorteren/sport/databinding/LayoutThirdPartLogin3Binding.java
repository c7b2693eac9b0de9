/*
 * Binds 14 child views of the third-party login layout, which is inflated into a caller's parent
 * that then serves as the binding's root. inflate requires a non-null parent and inflates with
 * attachment. It then passes parent to bind. bind looks up each id in a fixed order and throws on
 * the first one that is absent, so a returned binding has every field set.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.youth.banner.Banner;

import java.util.Objects;

public final class LayoutThirdPartLogin3Binding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or whatever view was passed to bind directly.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final LinearLayoutCompat darkBackground;

    @NonNull
    public final FrameLayout quickFrame1;

    @NonNull
    public final FrameLayout quickFrame2;

    /**
     * A ConstraintLayout Group is itself a view with an id, so findViewById finds it like the
     * other children.
     */
    @NonNull
    public final Group quickLoginGroup;

    @NonNull
    public final AppCompatImageView bannerImage;

    /**
     * Declared as ImageView, so any ImageView subclass placed at R.id.iv_quick_1 is accepted.
     */
    @NonNull
    public final ImageView quickIcon1;

    @NonNull
    public final AppCompatImageView quickIconTop1;

    @NonNull
    public final ImageView quickIcon2;

    @NonNull
    public final AppCompatImageView quickIconTop2;

    @NonNull
    public final LinearLayout thirdLoginLayout;

    @NonNull
    public final RadiusLinearLayout facebookButton;

    @NonNull
    public final RadiusLinearLayout googleButton;

    @NonNull
    public final AppCompatTextView quickMethodText;

    /**
     * Arguments are assigned by position, and several neighbouring parameters share a type, so a
     * swap would still compile. The order must match bind's return statement.
     */
    private LayoutThirdPartLogin3Binding(@NonNull View rootView, @NonNull Banner bannerView,
            @NonNull LinearLayoutCompat darkBackground, @NonNull FrameLayout quickFrame1,
            @NonNull FrameLayout quickFrame2, @NonNull Group quickLoginGroup,
            @NonNull AppCompatImageView bannerImage, @NonNull ImageView quickIcon1,
            @NonNull AppCompatImageView quickIconTop1, @NonNull ImageView quickIcon2,
            @NonNull AppCompatImageView quickIconTop2, @NonNull LinearLayout thirdLoginLayout,
            @NonNull RadiusLinearLayout facebookButton, @NonNull RadiusLinearLayout googleButton,
            @NonNull AppCompatTextView quickMethodText) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.darkBackground = darkBackground;
        this.quickFrame1 = quickFrame1;
        this.quickFrame2 = quickFrame2;
        this.quickLoginGroup = quickLoginGroup;
        this.bannerImage = bannerImage;
        this.quickIcon1 = quickIcon1;
        this.quickIconTop1 = quickIconTop1;
        this.quickIcon2 = quickIcon2;
        this.quickIconTop2 = quickIconTop2;
        this.thirdLoginLayout = thirdLoginLayout;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.quickMethodText = quickMethodText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating with parent as root attaches the layout's top-level views to parent. bind then
     * runs against parent, so its lookups also reach any views that parent already held.
     */
    @NonNull
    public static LayoutThirdPartLogin3Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_third_part_login3, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutThirdPartLogin3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is written before each lookup, so after any break it names the view that was not
        // found. For example, if R.id.banner resolves but R.id.bg_common_dark does not, the
        // exception message names bg_common_dark.
        missingId: {
            id = R.id.banner;
            Banner bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.bg_common_dark;
            // If the view at this id is not a LinearLayoutCompat or a subclass, the generic
            // assignment throws ClassCastException instead of breaking out.
            LinearLayoutCompat darkBackground = rootView.findViewById(id);
            if (darkBackground == null) {
                break missingId;
            }

            id = R.id.fr_quick_1;
            FrameLayout quickFrame1 = rootView.findViewById(id);
            if (quickFrame1 == null) {
                break missingId;
            }

            id = R.id.fr_quick_2;
            FrameLayout quickFrame2 = rootView.findViewById(id);
            if (quickFrame2 == null) {
                break missingId;
            }

            id = R.id.group_quick_login;
            Group quickLoginGroup = rootView.findViewById(id);
            if (quickLoginGroup == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            AppCompatImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.iv_quick_1;
            ImageView quickIcon1 = rootView.findViewById(id);
            if (quickIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_quick_1_top;
            AppCompatImageView quickIconTop1 = rootView.findViewById(id);
            if (quickIconTop1 == null) {
                break missingId;
            }

            id = R.id.iv_quick_2;
            ImageView quickIcon2 = rootView.findViewById(id);
            if (quickIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_quick_2_top;
            AppCompatImageView quickIconTop2 = rootView.findViewById(id);
            if (quickIconTop2 == null) {
                break missingId;
            }

            id = R.id.ll_thirdlogin;
            LinearLayout thirdLoginLayout = rootView.findViewById(id);
            if (thirdLoginLayout == null) {
                break missingId;
            }

            id = R.id.rll_facebook;
            RadiusLinearLayout facebookButton = rootView.findViewById(id);
            if (facebookButton == null) {
                break missingId;
            }

            id = R.id.rll_google;
            RadiusLinearLayout googleButton = rootView.findViewById(id);
            if (googleButton == null) {
                break missingId;
            }

            id = R.id.tv_quick_method;
            AppCompatTextView quickMethodText = rootView.findViewById(id);
            if (quickMethodText == null) {
                break missingId;
            }

            // Reached only when all 14 lookups succeed.
            return new LayoutThirdPartLogin3Binding(rootView, bannerView, darkBackground,
                    quickFrame1, quickFrame2, quickLoginGroup, bannerImage, quickIcon1,
                    quickIconTop1, quickIcon2, quickIconTop2, thirdLoginLayout, facebookButton,
                    googleButton, quickMethodText);
        }
        // getResourceName resolves the id to its package:type/entry name for the message. It
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception goes to the caller of inflate or bind; nothing is constructed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
