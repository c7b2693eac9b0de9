/*
 * Binds 16 child views of a third-party login layout that is inflated into a caller's parent, and
 * that parent becomes the binding's root. inflate rejects a null parent, attaches the layout to it
 * and passes parent to bind. bind looks up each id in a fixed order and throws on the first one
 * that is missing. This class shares ids such as R.id.banner and R.id.ll_thirdlogin with
 * LayoutThirdPartLogin3Binding but expects narrower or different view types for some of them.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.youth.banner.Banner;

import java.util.Objects;

public final class LayoutThirdPartLoginBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or the view passed to bind directly.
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
     * A ConstraintLayout Group has its own id in the hierarchy, so it is looked up like the other
     * children.
     */
    @NonNull
    public final Group quickLoginGroup;

    @NonNull
    public final AppCompatImageView bannerImage;

    /**
     * Typed AppCompatImageView, narrower than the ImageView used for the same id in
     * LayoutThirdPartLogin3Binding. The view at R.id.iv_quick_1 in this layout must be an
     * AppCompatImageView or a subclass.
     */
    @NonNull
    public final AppCompatImageView quickIcon1;

    @NonNull
    public final AppCompatImageView quickIconTop1;

    @NonNull
    public final AppCompatImageView quickIcon2;

    @NonNull
    public final AppCompatImageView quickIconTop2;

    @NonNull
    public final AppCompatImageView quickIcon3;

    @NonNull
    public final AppCompatImageView quickIcon4;

    /**
     * LinearLayoutCompat does not extend LinearLayout, so a layout that puts a plain LinearLayout
     * at R.id.ll_thirdlogin cannot satisfy this field.
     */
    @NonNull
    public final LinearLayoutCompat thirdLoginLayout;

    @NonNull
    public final RadiusTextView bannerButton;

    @NonNull
    public final AppCompatTextView bannerNameText;

    @NonNull
    public final AppCompatTextView quickMethodText;

    /**
     * Only bind calls this. Many adjacent parameters are AppCompatImageView, so a swapped argument
     * compiles silently; the order must match bind's return statement.
     */
    private LayoutThirdPartLoginBinding(@NonNull View rootView, @NonNull Banner bannerView,
            @NonNull LinearLayoutCompat darkBackground, @NonNull FrameLayout quickFrame1,
            @NonNull FrameLayout quickFrame2, @NonNull Group quickLoginGroup,
            @NonNull AppCompatImageView bannerImage, @NonNull AppCompatImageView quickIcon1,
            @NonNull AppCompatImageView quickIconTop1, @NonNull AppCompatImageView quickIcon2,
            @NonNull AppCompatImageView quickIconTop2, @NonNull AppCompatImageView quickIcon3,
            @NonNull AppCompatImageView quickIcon4, @NonNull LinearLayoutCompat thirdLoginLayout,
            @NonNull RadiusTextView bannerButton, @NonNull AppCompatTextView bannerNameText,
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
        this.quickIcon3 = quickIcon3;
        this.quickIcon4 = quickIcon4;
        this.thirdLoginLayout = thirdLoginLayout;
        this.bannerButton = bannerButton;
        this.bannerNameText = bannerNameText;
        this.quickMethodText = quickMethodText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating with parent as root attaches the layout's views to parent, and bind then searches
     * the whole parent, including any views it already held.
     */
    @NonNull
    public static LayoutThirdPartLoginBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_third_part_login, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutThirdPartLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, if every id through R.id.iv_quick_3 is found but R.id.iv_quick_4 is
        // missing, the break leaves id equal to R.id.iv_quick_4.
        missingId: {
            id = R.id.banner;
            // Each generic findViewById result is cast to its declared type. A view of an
            // incompatible class at that id throws ClassCastException rather than breaking out.
            Banner bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.bg_common_dark;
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
            AppCompatImageView quickIcon1 = rootView.findViewById(id);
            if (quickIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_quick_1_top;
            AppCompatImageView quickIconTop1 = rootView.findViewById(id);
            if (quickIconTop1 == null) {
                break missingId;
            }

            id = R.id.iv_quick_2;
            AppCompatImageView quickIcon2 = rootView.findViewById(id);
            if (quickIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_quick_2_top;
            AppCompatImageView quickIconTop2 = rootView.findViewById(id);
            if (quickIconTop2 == null) {
                break missingId;
            }

            // R.id.iv_quick_3, R.id.iv_quick_4, R.id.tv_banner_btn and R.id.tv_banner_name are
            // required here but are not looked up by LayoutThirdPartLogin3Binding.
            id = R.id.iv_quick_3;
            AppCompatImageView quickIcon3 = rootView.findViewById(id);
            if (quickIcon3 == null) {
                break missingId;
            }

            id = R.id.iv_quick_4;
            AppCompatImageView quickIcon4 = rootView.findViewById(id);
            if (quickIcon4 == null) {
                break missingId;
            }

            id = R.id.ll_thirdlogin;
            LinearLayoutCompat thirdLoginLayout = rootView.findViewById(id);
            if (thirdLoginLayout == null) {
                break missingId;
            }

            id = R.id.tv_banner_btn;
            RadiusTextView bannerButton = rootView.findViewById(id);
            if (bannerButton == null) {
                break missingId;
            }

            id = R.id.tv_banner_name;
            AppCompatTextView bannerNameText = rootView.findViewById(id);
            if (bannerNameText == null) {
                break missingId;
            }

            id = R.id.tv_quick_method;
            AppCompatTextView quickMethodText = rootView.findViewById(id);
            if (quickMethodText == null) {
                break missingId;
            }

            // Reached only when all 16 lookups succeed.
            return new LayoutThirdPartLoginBinding(rootView, bannerView, darkBackground, quickFrame1,
                    quickFrame2, quickLoginGroup, bannerImage, quickIcon1, quickIconTop1,
                    quickIcon2, quickIconTop2, quickIcon3, quickIcon4, thirdLoginLayout,
                    bannerButton, bannerNameText, quickMethodText);
        }
        // getResourceName converts the id to its package:type/entry name for the message. It
        // throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates to the caller of inflate or bind, so no binding with missing
        // views is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
