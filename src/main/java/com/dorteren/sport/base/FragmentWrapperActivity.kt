/*
 * Opens any fragment by class name in a bare activity. onCreate builds it through the fragment
 * factory, passes the remaining extras as its arguments and places it in the content view.
 * onKeyDown offers key presses to it first.
 */
package com.dorteren.sport.base

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Hosts the fragment whose canonical class name comes in the extra "target_fragment"; the other
 * extras become that fragment's arguments.
 */
class FragmentWrapperActivity : AppCompatActivity() {

    interface IKeyDownHandler {
        fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean
    }

    private var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no class name there is nothing to show, so the activity finishes at once.
        val target = intent.getStringExtra("target_fragment") ?: return finish()
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // and not added a second time.
        fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment == null) {
            val args = Bundle(intent.extras ?: Bundle()).apply { remove("target_fragment") }
            fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, target).apply {
                arguments = args
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment!!).commit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val handler = fragment as? IKeyDownHandler
        // Only a fragment implementing IKeyDownHandler is asked, and returning true consumes the
        // key.
        if (handler != null && handler.onKeyDown(keyCode, event)) return true
        return super.onKeyDown(keyCode, event)
    }
}
