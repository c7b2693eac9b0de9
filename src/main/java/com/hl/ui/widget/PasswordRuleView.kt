/*
 * A checklist of three password rules, inflated into this view. The enabled state of each item
 * shows whether that rule is met. updateRules sets item1 from RegexUtils.hasCharacter, item2 from
 * RegexUtils.hasNumber, and item3 from the trimmed length being at least 8. disableRules turns all
 * three off.
 */
package com.hl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.hl_ui.R
import com.example.hl_ui.databinding.LayoutPwdRuleBinding
import org.hl.libary.utils.RegexUtils

/**
 * 密码规则组件
 */
class PasswordRuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs,defStyleAttr) {
    val viewCache = mutableMapOf<Int, View>()
    private lateinit var binding: LayoutPwdRuleBinding

    init {
        val view = inflate(context, R.layout.layout_pwd_rule, this)
        binding = LayoutPwdRuleBinding.bind(view)
    }

    fun disableRules() {
        binding.item1.isEnabled = false
        binding.item2.isEnabled = false
        binding.item3.isEnabled = false
    }


    fun updateRules(inputContent: String) {
        binding.item1.isEnabled = RegexUtils.hasCharacter(inputContent)
        binding.item2.isEnabled = RegexUtils.hasNumber(inputContent)
        // Only leading and trailing spaces are removed, so "abc 1234" counts as 8 characters and
        // passes, while " abc123 " trims to 6 and fails.
        binding.item3.isEnabled = inputContent.trim().length >= 8
    }

    fun clearViewCache(){
        viewCache.clear()
    }

    /**
     * Stores only views that are found, and returns a stored view until clearViewCache is called.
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
