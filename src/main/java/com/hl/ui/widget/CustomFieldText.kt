/*
 * A rounded, bordered field row with a label, a value text and an optional select icon, built on
 * ConstraintLayout. Construction reads the styleable attributes into fields, then setupView
 * inflates the layout and applies them, so the fields must be set before the view is bound.
 * setDisable switches between an enabled look and a gray disabled look, setTvValue writes the
 * value, and getInputValue reads it back. getCachedView keeps findViewById results by id until
 * clearViewCache is called.
 */
package com.hl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.hl_ui.R
import com.example.hl_ui.databinding.ViewCustomerFieldTextBinding
import org.hl.libary.utils.SelectorFactory
import org.hl.libary.utils.ext.getColorIgnoreVersion
import org.hl.libary.utils.ext.visibleOrGone
import org.jetbrains.anko.dimen

/**
 * 输入框控件
 */
class CustomFieldText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //标签名
    private lateinit var fieldNameView: TextView

    //输入框提示语
    var hintText: String? = null

    //是否展示标签
    private var showOperateText = true

    //是否存在错误
    private var hasError = false

    //是否禁用
    private var disabled = false
    /**
     * Read from cct_can_select; decides whether the select icon is shown.
     */
    private var canSelect = false
    private lateinit var binding: ViewCustomerFieldTextBinding

    //标签值
    var fieldName: String? = "请设置提示语"

    /**
     * Holds 0 when the attribute is absent, because getResourceId is given 0 as its default.
     */
    @DrawableRes
    var selectIconRes: Int? = null

    /**
     * Runs after the fields declared above get their initial values but before errorText,
     * errorEnabled and viewCache further down are set.
     */
    init {
        initAttributes(context, attrs)
    }


    /**
     * The layout is inflated whether or not attrs is given; when attrs is null the defaults are
     * used.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            setupView()
            return
        }
        // The booleans fall back to their current field values, so a missing attribute keeps true
        // for showOperateText and false for canSelect.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomCountEditText2)
        this.showOperateText = a.getBoolean(
            R.styleable.CustomCountEditText2_cct_operateTxt,
            this.showOperateText
        )
        this.canSelect = a.getBoolean(
            R.styleable.CustomCountEditText2_cct_can_select,
            this.canSelect
        )
        // getString returns null when the attribute is missing, which replaces the default label
        // with an empty label.
        fieldName = a.getString(R.styleable.CustomCountEditText2_cct_operatePromptDefault)
        hintText = a.getString(R.styleable.CustomCountEditText2_cct_ed_hintText)

        selectIconRes = a.getResourceId(R.styleable.CustomCountEditText2_cct_select_icon, 0)

        a.recycle()

        setupView()
    }

    private fun setupView() {
        // Passing this as root attaches the inflated layout to this view, so bind finds the
        // children under it.
        binding = ViewCustomerFieldTextBinding.bind(View.inflate(context, R.layout.view_customer_field_text, this))
        binding.tvFieldName.text = fieldName
        binding.tvValue.hint = hintText

        binding.root.background = SelectorFactory.BuilderGradient()
            .color(getColorIgnoreVersion(R.color.white))
            .radius(context.dimen(R.dimen.m_8))
            .stroke(getColorIgnoreVersion(R.color.gray_cccccc), context.dimen(R.dimen.m_1))
            .build()

        // A value of 0 means no icon was given, so the default background of ivSelect is kept.
        selectIconRes?.let {
            if (it != 0) {
                binding.ivSelect.setBackgroundResource(it)
            }
        }

        binding.ivSelect.visibleOrGone(canSelect)



    }


    /**
     * 更新标签
     */
    private fun updateLabel() {
        //禁用且展示标签时显示，否则隐藏
        if (disabled && showOperateText) {
            fieldNameView.visibility = View.VISIBLE
        } else {
            fieldNameView.visibility = View.GONE
        }


        // The error text is shown only when an error is set, errors are enabled and the field is
        // not disabled; this branch can show a label that the step above hid.
        if (hasError && errorEnabled && !disabled) {
            fieldNameView.setTextColor(context.resources.getColor(R.color.common_prompt_error))
            fieldNameView.text = errorText
            if (showOperateText) {
                fieldNameView.visibility = View.VISIBLE
            }
        } else {
            fieldNameView.setTextColor(context.resources.getColor(R.color.common_prompt_default))
            fieldNameView.text = fieldName
        }
    }



    private var errorText: String = ""

    /**
     * 是否启用错误
     */
    private var errorEnabled: Boolean = true



    fun getInputValue(): String {
        return binding.tvValue.text.toString()
    }


    /**
     * A true argument gives black text, a white fill and the select icon. The default false gives
     * gray text and a gray fill, so setDisable() with no argument shows the disabled look.
     */
    fun setDisable(enable: Boolean = false) {
        binding.ivSelect.visibleOrGone(enable)
        if (enable) {
            binding.tvValue.setTextColor(getColorIgnoreVersion(R.color.black_222222))
            binding.root.background = SelectorFactory.BuilderGradient()
                .color(getColorIgnoreVersion(R.color.white))
                .radius(context.dimen(R.dimen.m_8))
                .stroke(
                    getColorIgnoreVersion(R.color.gray_cccccc),
                    context.dimen(R.dimen.m_1)
                )
                .build()
        } else {
            binding.tvValue.setTextColor(getColorIgnoreVersion(R.color.gray_666666))
            binding.root.background = SelectorFactory.BuilderGradient()
                .color(getColorIgnoreVersion(R.color.gray_e4e4e4))
                .radius(context.dimen(R.dimen.m_8))
                .stroke(
                    getColorIgnoreVersion(R.color.gray_cccccc),
                    context.dimen(R.dimen.m_1)
                )
                .build()
        }
    }

    /**
     * The label shows only while the value is non-empty; the default "" hides it and clears the
     * text.
     */
    fun setTvValue(inputValue: String = "") {
        binding.tvFieldName.visibleOrGone(inputValue.isNotEmpty())
        binding.tvValue.setText(inputValue)
    }


    fun clearViewCache(){
        viewCache.clear()
    }

    /**
     * Filled only after construction finishes, because this initializer runs after the init block.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Only non-null lookups are stored, so an id that is not found is searched again on every
     * call. A stored view is returned even after it leaves the layout, until clearViewCache is
     * called.
     */
    fun getCachedView(id:Int):View?{
        if(!viewCache.containsKey(id)){
            val view = findViewById<View>(id)
            if(view != null){
                viewCache[id] = view
            }
        }
        return viewCache[id]
    }
}
