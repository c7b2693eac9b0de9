/*
 * Gives every activity shared behaviour: an entry in ActivityStackManager from onCreate to
 * onDestroy, an edge-to-edge window with transparent bars, a loading toggle and a floating service
 * view. A tap outside a focused text field clears its focus and hides the keyboard. Activity
 * results are forwarded to every fragment, nested fragments included. The subscriptions collected
 * through getDisposables are disposed in onDestroy.
 */
package com.dorteren.sport.base

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorteren.sport.utils.LoadingDialog
import com.dorteren.sport.widget.KefuVIewManager
import com.github.xubo.statusbarutils.StatusBarUtils
import com.hl.manager.LoadingManage
import com.hl.ui.widget.input.CustomCountEditText2
import com.hl.ui.widget.input.CustomCountEditText3
import com.tortador.sdklib.utils.ActivityStackManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.hl.libary.utils.ColorUtils

abstract class BaseActivity : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    private val disposables = CompositeDisposable()

    fun getDisposables(): CompositeDisposable = disposables

    fun showKefu() {
        // Uses a bottom offset of 80 dp; showKefuAt takes any other offset.
        showKefuAt(80f)
    }

    fun showKefuAt(bottomDp: Float) {
        val kefuView = KefuVIewManager()
        kefuView.attach(this, bottomDp)
    }

    /**
     * Declared infix so callers can write showLoading true inside an activity.
     */
    infix fun showLoading(show: Boolean) {
        if (show){
            LoadingManage.show(this)
        }else{
            LoadingManage.dismiss()
        }
    }

    // 点击输入区域以外时清除焦点并收起软键盘
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus != null) {
                // The count widgets wrap their field two levels up, so a focused field inside one
                // is found through its grandparent.
                val countEdit2 = currentFocus.parent?.parent as? CustomCountEditText2
                val countEdit3 = currentFocus.parent?.parent as? CustomCountEditText3
                if (currentFocus is EditText || countEdit2 != null || countEdit3 != null) {
                    val outRect = Rect()
                    currentFocus.getGlobalVisibleRect(outRect)
                    // getGlobalVisibleRect overwrites outRect, so the widget's larger bounds
                    // replace the inner field's. A tap elsewhere on the widget then keeps the
                    // keyboard open.
                    if (countEdit2 != null) {
                        countEdit2.getGlobalVisibleRect(outRect)
                    }
                    if (countEdit3 != null) {
                        countEdit3.getGlobalVisibleRect(outRect)
                    }
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        currentFocus.clearFocus()
                        val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                        im?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                }
            }
        }
        // The event always goes on to super, so the tapped view still receives it after focus is
        // cleared.
        return super.dispatchTouchEvent(event)
    }


    /**
     * Walks the tree depth-first, delivering to each fragment before its children. The parameter
     * order is resultCode then requestCode, which is the reverse of onActivityResult; the call
     * below swaps them back. For example, request 7 with result OK reaches the fragment as
     * onActivityResult(7, OK, data).
     */
    private fun dispatchFragmentResult(
        fragment: Fragment,
        resultCode: Int,
        requestCode: Int,
        data: Intent?
    ) {
        fragment.onActivityResult(requestCode, resultCode, data)
        fragment.childFragmentManager.fragments.forEach {
            it?.let { child ->
                dispatchFragmentResult(child, resultCode, requestCode, data)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            if (it != null) {
                dispatchFragmentResult(it, resultCode, requestCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeActivity in onDestroy, so the stack holds exactly the activities
        // between those two callbacks.
        ActivityStackManager.getInstance().pushActivity(this)
        
        val window = window
        // Content is laid out behind the status bar, and both bars are transparent; layouts must
        // pad for the bars themselves.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // Display cutout mode exists only from API 28, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        StatusBarUtils.d(this, ColorUtils.getColor("#F1F1F1"))
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.getInstance().removeActivity(this)
        disposables.dispose()
    }

}
