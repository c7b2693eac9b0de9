/*
 * Custom ConstraintLayout that inflates a two-item password rule layout and enables each item as
 * the caller passes in the current input. item1 is enabled when RegexUtils.hasCharacter and
 * hasNumber both pass, and item2 when the trimmed text is at least 8 long. disableButtons turns
 * both items off again.
 */
package com.hl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.hl_ui.R
import com.example.hl_ui.databinding.LayoutPwdRule2Binding
import org.hl.libary.utils.RegexUtils

//密码校验规则（字母和数字 && 最少8位长度）
class PasswordRuleView2  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutPwdRule2Binding
    init {
        //绑定视图
        val rootView = View.inflate(context, R.layout.layout_pwd_rule2, this)
        binding = LayoutPwdRule2Binding.bind(rootView)
    }

    //禁用所有规则项
    fun disableButtons() {
        binding.item1.isEnabled = false
        binding.item2.isEnabled = false
    }


    //更新密码规则的方法
    fun updateRules(inputContent: String) {
        //判断规则
        val hasChar=RegexUtils.hasCharacter(inputContent)
        binding.item1.isEnabled = hasChar&& RegexUtils.hasNumber(inputContent)
        // Trimming means leading or trailing spaces don't count toward the 8, so " abc1234 " gives
        // 7 and leaves item2 disabled.
        val len =inputContent.trim().length
        binding.item2.isEnabled =len>=8
    }
}
