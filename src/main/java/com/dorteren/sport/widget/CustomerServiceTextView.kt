/*
 * RadiusTextView that, from construction onward, opens the Zoho support chat through ZohoManager
 * when tapped, using the onSafeClick extension instead of a plain click listener.
 */
package com.dorteren.sport.widget

import android.content.Context
import android.util.AttributeSet
import com.lib.zoho.ZohoManager
import com.aries.ui.view.radius.RadiusTextView
import org.hl.libary.utils.ext.onSafeClick

class CustomerServiceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RadiusTextView(context, attrs, defStyle) {

    init {
        initClickListener()
    }

    private fun initClickListener() {
        // Any click on this text view opens the support chat.
        onSafeClick { ZohoManager.getInstance().openChat(context) }
    }


}
