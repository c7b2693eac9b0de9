/*
 * Supplies touch and layout helpers shared by the tests, since HomeLobbyTest imports tap from this
 * package, and a walk that uses them to check every screen. rect turns a view into window
 * coordinates. tap sends a real down/up pair at its centre, and touched repeats the window's hit
 * test to find which clickable view would take that touch. faults walks a window's shown views
 * and, with rect, touched and the inherited background colour, reports any control or text a user
 * could not see or reach. ScreenWalkTest taps from screen to screen and requires faults to return
 * nothing on each.
 */
package com.dorteren.sport.start

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.main.game.view.SportDetailsActivity
import com.dorteren.sport.main.security.view.SecurityCenterActivity
import com.dorteren.sport.main.user.view.UserFragment
import com.dorteren.sport.main.user.view.loginandregister.JoinFastFragment
import com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity
import com.tortador.sdklib.CustomManager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer

/** Where the view lies in its window. */
fun rect(view: View): Rect = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

/** A finger's tap on the middle of the view, through its window. */
fun tap(view: View) {
    // Window coordinates match the root view's, which is where the events are dispatched.
    val at = rect(view)
    val now = SystemClock.uptimeMillis()
    // Sending to the root lets every parent's hit testing and touch handling run, unlike
    // performClick. Down and up share a position, and the up comes 50 ms later, far below a long
    // press.
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0))
    // A click is run from the looper after ACTION_UP, so idling makes the tap take effect before
    // returning.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The view that a touch at (x, y) of [view] goes to: the topmost clickable one under it. */
fun touched(view: View, x: Float, y: Float): View? {
    if (view is ViewGroup) {
        // reversed puts later-drawn children first, and the stable sort on z keeps that order
        // among equal z. Higher-z children are therefore tried before lower ones.
        for (child in (0 until view.childCount).map { view.getChildAt(it) }.reversed().sortedByDescending { it.z }) {
            // Moves the point into the child's frame. For example, x 100 in a parent with scrollX
            // 0 and a child at left 80 gives cx 20.
            val cx = x + view.scrollX - child.left - child.translationX
            val cy = y + view.scrollY - child.top - child.translationY
            // The first child under the point that yields a view wins. A null answer lets the loop
            // go on to the next child underneath.
            if (child.visibility == View.VISIBLE && cx >= 0 && cy >= 0 && cx < child.width && cy < child.height) touched(child, cx, cy)?.let { return it }
        }
    }
    // With no child taking it, the view answers for itself only if it is clickable. Otherwise null
    // sends the search back to the parent's other children.
    return view.takeIf { it.isClickable || it.isLongClickable }
}

/**
 * Children of these may lie off the window legitimately, because the user scrolls to them. Views
 * are matched by class or by a part of their class name.
 */
private fun scrolls(view: View) = view is HorizontalScrollView || view is ScrollView || view is AdapterView<*> ||
    listOf("Scroll", "Recycler", "Pager", "Refresh", "Banner").any { view.javaClass.name.contains(it) }

/**
 * With no drawable, the search walks up to the parent's background. Any other drawable type yields
 * null, and null never equals a text colour, so no colour fault is raised.
 */
private fun background(view: View?): Int? = when (val drawable = view?.background) {
    is ColorDrawable -> drawable.color
    is GradientDrawable -> drawable.color?.defaultColor
    null -> view?.let { background(it.parent as? View) }
    else -> null
}

/**
 * getResourceEntryName throws for a view with no id, and runCatching turns that into the class's
 * simple name. TextViews also show their text in quotes.
 */
fun describe(view: View) = (runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.javaClass.simpleName) +
    ((view as? TextView)?.let { " \"${it.text}\"" } ?: "")

/**
 * What a user cannot use on the window of [root]: a control or text that is 0 px, lies off the
 * window (outside scrolling lists), is covered by another that takes its touch, has no word or
 * picture, or reads in the colour of its background.
 */
fun faults(root: View): List<String> {
    // The window's bounds at the origin, in the same coordinates rect gives.
    val window = Rect(0, 0, root.width, root.height)
    val found = mutableListOf<String>()
    fun visit(view: View, scrolled: Boolean) {
        // isShown is false if the view or any ancestor is hidden, and returning here also skips
        // the whole subtree.
        if (!view.isShown) return
        val text = view is TextView && view.text.isNotBlank()
        if (view.isClickable || view is EditText || text) {
            val at = rect(view)
            // Only the first matching fault per view is reported, so the order of the branches
            // decides which one is named.
            when {
                view.width == 0 || view.height == 0 -> "${describe(view)} is 0 px"
                text && view.height < (view as TextView).lineHeight -> "${describe(view)} is lower than its text"
                // Inside a scrolling container, every check after size and height is skipped,
                // including the cover and colour checks.
                scrolled -> null
                !window.contains(at) -> "${describe(view)} lies off the window at $at"
                // A visible rect that is missing or smaller than the view means an ancestor clips
                // it.
                Rect().let { !view.getGlobalVisibleRect(it) || it.width() < view.width || it.height() < view.height } -> "${describe(view)} is cut off by its parent"
                // The hit at the view's centre must be the view itself or one of its descendants,
                // found by walking up the parents from the hit.
                view.isClickable && generateSequence(touched(root, at.exactCenterX(), at.exactCenterY())) { it.parent as? View }.none { it == view } ->
                    "${describe(view)} is covered by ${touched(root, at.exactCenterX(), at.exactCenterY())?.let(::describe)}"
                // Only views with an id are checked for being empty, so anonymous clickable
                // containers pass.
                view.isClickable && view.id != View.NO_ID && view is ImageView && view.drawable == null && view.background == null -> "${describe(view)} shows nothing"
                view.isClickable && view.id != View.NO_ID && view is TextView && !text && view.hint.isNullOrBlank() && view.background == null && view.compoundDrawables.all { it == null } -> "${describe(view)} has no word"
                text && (view as TextView).currentTextColor == background(view) -> "${describe(view)} reads in its background's colour"
                else -> null
            }?.let { found += it }
        }
        // Once any ancestor scrolls, scrolled stays true for the whole subtree.
        if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), scrolled || scrolls(view))
    }
    visit(root, false)
    return found
}

/**
 * The walk from the program's start by touch on a 360 x 740 dp phone: the home page and a match's
 * details opened from its card, the Promo and News tabs, a guest's Account tab (the login page) and
 * its Register tab, then a logged-in Account tab and its security centre; each tap opens the next
 * screen, and on each one every control and text can be seen and reached (faults() finds none).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }
    }

    /**
     * The condition never holds, so the wait runs its full length before the window is checked.
     */
    private fun usable(window: View) {
        runUntil(2) { false }
        assertEquals(listOf<String>(), faults(window))
    }

    /**
     * texts is used only to list the shown words if the search fails. find returns the first shown
     * TextView whose whole text matches, taken depth first.
     */
    private fun word(root: View, text: String): View = texts(root, shown = true).let {
        fun find(view: View): View? = if (view is TextView && view.isShown && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(root) ?: error("no \"$text\" among $it")
    }

    @Test
    fun eachScreenFromTheStartCanBeSeenAndTapped() {
        val main = home()
        usable(main.window.decorView)
        // Arsenal comes from a match card that loads after the page, so the test waits for it
        // before tapping.
        runUntil { texts(main.window.decorView, shown = true).contains("Arsenal") }
        tap(word(main.window.decorView, "Arsenal"))
        // start returns the activity of the given class that the tap launched.
        usable(start(SportDetailsActivity::class.java).window.decorView)
        // Tabs 1 and 2 are Promo and News, and each is checked on the same main window.
        for (tab in 1..2) {
            tap(bar(main).tabList[tab]!!)
            usable(main.window.decorView)
        }
        tap(bar(main).tabList[3]!!)
        // A guest tapping Account is sent to LoginOrJoinActivity.
        val login = start(LoginOrJoinActivity::class.java)
        usable(login.window.decorView)
        tap(word(login.window.decorView, login.getString(R.string.str_register)))
        // The Register tab's fragment must be shown before its page is checked.
        runUntil { login.supportFragmentManager.fragments.any { it is JoinFastFragment && it.view?.isShown == true } }
        usable(login.window.decorView)

        logIn("walk1", newAccount = true)
        fetchUserInfo()
        tap(bar(main).tabList[3]!!)
        val page = { main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().firstOrNull()?.view }
        // The Account page has filled in only when its id field reads the logged-in name.
        runUntil { page()?.findViewById<TextView>(R.id.tv_id_value)?.text == CustomManager.loginName }
        usable(main.window.decorView)
        tap(page()!!.findViewById(R.id.item_security))
        usable(start(SecurityCenterActivity::class.java).window.decorView)
    }
}
