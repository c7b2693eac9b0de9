package org.jetbrains.anko

import android.text.SpannableStringBuilder
import android.text.Spanned

// Stand-in for Anko commons' span builder.

inline fun buildSpanned(f: SpannableStringBuilder.() -> Unit): Spanned =
    SpannableStringBuilder().apply(f)

/** Appends [text] with all [spans] over it. */
fun SpannableStringBuilder.append(text: CharSequence, vararg spans: Any): SpannableStringBuilder {
    val start = length
    append(text)
    spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}
