/*
 * Provides Context helpers that find the Activity behind a Context, read strings from the app
 * context and turn permission names into labels. The fragment-activity variants all go through
 * getActivity and a safe cast, so a plain Activity or a context with no Activity gives null.
 */
@file:JvmName("ContextExt")

package org.hl.libary.utils.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import org.hl.libary.LibGlobals

/**
 * Context 所属的 Activity（沿 ContextWrapper 向上找），没有时为 null
 */
fun Context.getActivity(): Activity? {
    // Each ContextWrapper is checked for being an Activity before it is unwrapped, since Activity
    // is itself a wrapper. A chain ending in a non-wrapper context, as the application context's
    // does, gives null.
    var ctx: Context? = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

fun Context.getFragmentActivity(): FragmentActivity? = getActivity() as? FragmentActivity

/**
 * Without these JVM names, this function and the property getter below would both compile to the
 * same static getFragmentActivity(Context) as the extension above and clash.
 */
@JvmName("fragmentActivityOf")
fun getFragmentActivity(context: Context): FragmentActivity? = context.getFragmentActivity()

@get:JvmName("fragmentActivityProperty")
val Context.fragmentActivity: FragmentActivity?
    get() = getFragmentActivity()

/**
 * 资源字符串（取应用 Context）
 */
fun @receiver:StringRes Int.getString(): String = LibGlobals.getContext().getString(this)

/**
 * 权限名转成可读的名字，如 android.permission.CAMERA -> Camera；同名的只留一个
 */
fun Context.transformText(permissions: List<String>): List<String> {
    // android.permission.ACCESS_FINE_LOCATION becomes Access Fine Location: the part after the
    // last dot is split on underscores, and each word is lower-cased and then capitalised.
    // distinct keeps the first of any equal labels.
    return permissions.map { permission ->
        permission.substringAfterLast('.').split('_').joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.uppercase() }
        }
    }.distinct()
}
