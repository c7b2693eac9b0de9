/*
 * Builds one labelled row of a personal-info form, holding either an editable text field or a
 * selectable text entry. XML attributes decide the title, the subtitle, whether the row is a
 * select item and whether the divider shows. initAttributes reads them and then initView inflates
 * the row from them. Callers fill the row through setTitle, setSelectText, setDesc and
 * setSubTitle, then read it with getItemContent and check it with isInputValid. The child views
 * exist only after initAttributes ran with a non-null context and attributes.
 */
package com.dorteren.sport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorteren.sport.R;
import com.hl.ui.widget.ClearEditText;

import org.hl.libary.utils.ColorUtils;
import org.hl.libary.utils.StringUtils;

public class PersonInInfoItem extends LinearLayout {
    private String title;
    private String subTitle;
    private boolean isSelectItem;
    private View tvLine;
    private TextView tvTitle;
    private TextView tvSubtitle;
    private TextView tvSelct;
    private TextView tvDesc;
    private ClearEditText etContent;
    private int gravityValue = Gravity.NO_GRAVITY;
    private boolean isLine = true;

    public PersonInInfoItem(Context context) {
        super(context);
    }

    public PersonInInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PersonInInfoItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // Clears earlier children so a repeated init leaves a single inflated row.
        removeAllViews();
        View view = View.inflate(context, R.layout.item_persoin_info, null);
        tvLine = view.findViewById(R.id.tv_line);
        tvSubtitle = view.findViewById(R.id.tv_sub_title);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSelct = view.findViewById(R.id.tv_selct);
        tvDesc = view.findViewById(R.id.tv_desc);
        etContent = view.findViewById(R.id.et_content);


        // INVISIBLE keeps the divider's space when it is turned off.
        tvLine.setVisibility(isLine ? VISIBLE : INVISIBLE);


        if (!StringUtils.isEmpty(subTitle)) {
            tvSubtitle.setText(subTitle);
        }
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // A select row shows the select text and hides the edit field; other rows show an enabled
        // edit field instead.
        if (isSelectItem) {
            tvSelct.setVisibility(VISIBLE);
            etContent.setVisibility(GONE);
        } else {
            tvSelct.setVisibility(GONE);
            etContent.setEnabled(true);
            etContent.setVisibility(VISIBLE);
        }
        addView(view);
    }


    private void initAttributes(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PersonalItem);
        // 标题
        title = typedArray.getString(R.styleable.PersonalItem_pi_title);
        // 副标题
        subTitle = typedArray.getString(R.styleable.PersonalItem_pi_subTitle);
        // 是否为选择项
        isSelectItem = typedArray.getBoolean(R.styleable.PersonalItem_pi_isSelectItem, false);
        // 是否显示分隔线
        isLine = typedArray.getBoolean(R.styleable.PersonalItem_pi_isLine, isLine);
        initView(context, attrs);
    }

    /**
     * 检测个人信息是否为空
     */
    public boolean isInputValid() {
        // An edit row counts only while its field is enabled and non-empty, so after setTitle
        // fills and locks it this returns false; a select row needs clickable, non-empty text.
        if (!isSelectItem) {
            return etContent.isEnabled() && !StringUtils.isEmpty(etContent.getText()) ? true : false;
        }

        return tvSelct.isClickable() && !StringUtils.isEmpty(tvSelct.getText()) ? true : false;
    }



    /**
     * Clears any compound drawables on the select text; clickability follows isClick, and
     * isInputValid reads it back.
     */
    public void setSelectText(boolean isClick, String value) {
        tvSelct.setText(value);
        tvSelct.setTextColor(ColorUtils.getColor("#90FFFFFF"));
        tvSelct.setCompoundDrawables(null, null, null, null);
        if (!isClick) {
            tvSelct.setClickable(false);
        } else {
            tvSelct.setClickable(true);
        }

    }

    public String getItemContent() {
        if (isSelectItem) {
            return tvSelct.getText().toString();
        } else {
            return etContent.getText().toString();
        }
    }

    public TextView getTvSelct() {
        return tvSelct;
    }

    public void setDesc(String value) {
        if (tvDesc != null) {
            // Empty values are ignored here and in setSubTitle, so these setters cannot clear
            // text.
            if (!StringUtils.isEmpty(value)) {
                tvDesc.setText(value);
            }
        }
    }

    public void setSubTitle(String value) {
        if (tvSubtitle != null) {
            if (!StringUtils.isEmpty(value)) {
                tvSubtitle.setText(value);
            }
        }
    }

    /**
     * Despite its name it writes the row's content: an edit row gets the value and is locked,
     * ignoring empty values, while a select row gets it through setSelectText as non-clickable.
     */
    public void setTitle(String value) {
        if (!isSelectItem) {
            if (tvTitle != null) {
                if (!StringUtils.isEmpty(value)) {
                    etContent.setText(value);
                    etContent.setEnabled(false);
                }
            }
        } else {
            setSelectText(false, value);
        }
    }
}
