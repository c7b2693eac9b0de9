/*
 * Font and text helpers. They wrap keywords in an HTML red font tag, load typefaces from assets,
 * apply an asset font to every TextView under a view or an activity's content, and replace
 * Typeface.MONOSPACE by reflection. Fixed setters each load one named asset and swallow failures
 * by printing the stack trace. The purpose-named methods at the end delegate to three of those
 * setters, so a role's font is changed in one delegation line.
 */
package com.hl.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class TypefaceUtil {

    /**
     * The parameter holds the text to wrap, e.g. "abc" becomes <font color="red">abc</font>; the
     * text is inserted as is.
     */
    public static String wrapInRedFont(String context) {
        return String.format("<font color=\"red\">%s</font>", context);
    }


    public static Typeface loadTypeface(Context context, String assetPath) {
        return Typeface.createFromAsset(context.getAssets(), assetPath);
    }

    /**
     * Returns the first child of android.R.id.content, the root placed by setContentView, or null
     * when that container has no child.
     */
    public static View getContentView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(0);
    }

    /**
     * 高亮搜索关键字
     *
     * @param input   原本的文字
     * @param keyword 关键字
     */
    public static String highlightKeyword(String input, String keyword) {
        // Whitespace-only input counts as empty, so "  " yields "" rather than itself.
        if(null == input || "".equals(input.trim())) return "";
        if(null == keyword || "".equals(keyword.trim())) return input;
        // String.replace is literal and case-sensitive and wraps every occurrence, e.g. input "cat
        // cats", keyword "cat" gives <font color="red">cat</font> <font color="red">cat</font>s.
        return input.replace(keyword, wrapInRedFont(keyword));
    }

    /**
     * 设置全局字体
     */
    public static void setActivityTypeface(@NonNull Activity activity, String assetPath) {
        // getContentView can return null, which applyTypeface absorbs with its null check.
        applyTypeface(getContentView(activity), assetPath);
    }

    /**
     * 设置字体
     */
    public static void applyTypeface(@NonNull View view, String assetPath) {
        if (view == null) return;
        if (TextUtils.isEmpty(assetPath)) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Keeps the current style flags such as bold or italic, falling back to NORMAL when no
            // typeface is set, so the new font is rendered with the same style.
            int style = textView.getTypeface() != null ? textView.getTypeface().getStyle(): Typeface.NORMAL;
            // A new Typeface is created from assets for each TextView reached, so the cost grows
            // with the number of text views in the tree.
            textView.setTypeface(loadTypeface(view.getContext(), assetPath), style);
        } else if (view instanceof ViewGroup) {
            // Non-text ViewGroups are recursed into; views that are neither a TextView nor a
            // ViewGroup are left alone.
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyTypeface(viewGroup.getChildAt(i), assetPath);
            }
        }

    }

    /**
     * 设置默认的等宽字体
     */
    public static void setMonospaceTypeface(@NonNull Context context, @NonNull String assetPath) {
        // The font is loaded before the reflective write, and replacing the static field changes
        // MONOSPACE for every later reader in the process.
        setStaticTypefaceField("MONOSPACE", loadTypeface(context, assetPath));
    }








    /**
     * Static field, so the target object passed to set is null; a missing field or denied access
     * only prints the stack trace and leaves the field as it was.
     */
    private static void setStaticTypefaceField(String fieldName, Object value) {
        try {
            Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setHelveticaNeueBold(Context mContext, TextView textView) {
        try {
            // The path is relative to the assets root; any failure leaves the text view's current
            // typeface in place.
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueBold.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setHelveticaNeueBold2(Context mContext, TextView textView) {
        try {
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueBold2.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setDinAlternateBold(Context mContext, TextView textView) {
        try {
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINAlternateBold.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setFuturaBoldOblique(Context mContext, TextView textView) {
        try {
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/FuturaLTBoldOblique.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setFuturaBook(Context mContext, TextView textView) {
        try {
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/FuturaLTBook.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setHelveticaNeue(Context mContext, TextView textView) {
        try {
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeue.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setHelveticaNeueCondensedBlack(Context mContext, TextView textView) {
        try {
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueCondensedBlack.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setHelveticaNeueCyrRoman(Context mContext, TextView textView) {
        try {
            // The only setter here that loads an .otf asset.
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueCyrRoman.otf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setHelveticaNeueLight(Context mContext, TextView textView) {
        try {
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLight.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setKanitRegular(Context mContext, TextView textView) {
        try {
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/KanitRegular.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setKanitBold(Context mContext, TextView textView) {
        try {
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/KanitBold.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setKanitExtraLightItalic(Context mContext, TextView textView) {
        try {
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/KanitExtraLightItalic.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setHelveticaNeueCondensedBlackAlt(Context mContext, TextView textView) {
        try {
            // Loads the same asset as setHelveticaNeueCondensedBlack, so both calls give identical
            // results.
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueCondensedBlack.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setHelveticaNeueCondensedBold(Context mContext, TextView textView) {
        try {
            Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueCondensedBold.ttf");
            textView.setTypeface(typeFaceBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The app calls the fonts by purpose: body, regular and plain text take HelveticaNeue, titles,
     * heads, buttons and bold text HelveticaNeueBold, amounts and numbers DinAlternateBold.
     */
    public static void setTypeface(Context mContext, TextView textView) {
        setHelveticaNeue(mContext, textView);
    }

    public static void applyTypeface(Context mContext, TextView textView) {
        // Unlike the applyTypeface overload that takes a View and an asset path, this one acts on
        // a single TextView with a fixed font.
        setHelveticaNeue(mContext, textView);
    }

    public static void applyBodyTypeface(Context mContext, TextView textView) {
        setHelveticaNeue(mContext, textView);
    }

    public static void setBodyFont(Context mContext, TextView textView) {
        setHelveticaNeue(mContext, textView);
    }

    public static void setRegularTypeface(Context mContext, TextView textView) {
        setHelveticaNeue(mContext, textView);
    }

    public static void setMediumTypeface(Context mContext, TextView textView) {
        // Medium maps to the same regular asset as body text; no separate medium font is loaded.
        setHelveticaNeue(mContext, textView);
    }

    public static void applyTitleTypeface(Context mContext, TextView textView) {
        // Title, head, button and bold roles all resolve to HelveticaNeueBold through this same
        // delegation.
        setHelveticaNeueBold(mContext, textView);
    }

    public static void setTitleFont(Context mContext, TextView textView) {
        setHelveticaNeueBold(mContext, textView);
    }

    public static void setHeadFont(Context mContext, TextView textView) {
        setHelveticaNeueBold(mContext, textView);
    }

    public static void setButtonFont(Context mContext, TextView textView) {
        setHelveticaNeueBold(mContext, textView);
    }

    public static void setBoldTypeface(Context mContext, TextView textView) {
        setHelveticaNeueBold(mContext, textView);
    }

    public static void setValueFont(Context mContext, TextView textView) {
        // Value and number roles both resolve to DINAlternateBold.
        setDinAlternateBold(mContext, textView);
    }

    public static void setNumberTypeface(Context mContext, TextView textView) {
        setDinAlternateBold(mContext, textView);
    }
}
