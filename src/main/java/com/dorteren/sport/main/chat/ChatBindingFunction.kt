/*
 * Wraps the generated binding's bind call as a function object that turns the fragment's root view
 * into its chat binding.
 */
package com.dorteren.sport.main.chat

import android.view.View
import com.dorteren.sport.databinding.FragmentSportDetailChatBinding

object ChatBindingFunction : Function1<View, FragmentSportDetailChatBinding> {
    override fun invoke(view: View): FragmentSportDetailChatBinding {
        return FragmentSportDetailChatBinding.bind(view)
    }
}
