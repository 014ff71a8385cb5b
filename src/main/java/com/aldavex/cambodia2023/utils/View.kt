package com.aldavex.cambodia2023.utils

import android.os.SystemClock
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * JVM names keep these apart from the extensions, which compile to the same static signatures.
 */
@JvmName("goneOf") fun gone(view: View) = view.gone()

@JvmName("showOf") fun show(view: View) = view.show()

/** Invisible: the view keeps its space. */
fun View.hide() {
    visibility = View.INVISIBLE
}

/** A click within a second of the last handled one is dropped, so a double tap acts once. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Each call makes its own counter, so setting a new listener starts over.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime does not jump when the wall clock is changed.
        if (now - lastClick < 1000L) return@setOnClickListener
        lastClick = now
        onSafeClick(it)
    }
}

private const val SLIDE_MILLIS = 300L

/** Shows the view by moving it up from below its own bottom; a running slide out ends first. */
fun View.slideUp() {
    animate().cancel()
    show()
    // Before layout the height is 0, so the view then appears without moving.
    translationY = height.toFloat()
    animate().translationY(0f).setDuration(SLIDE_MILLIS).start()
}

/** Moves the view down out of sight, then removes it from the layout. */
fun View.slideDown() {
    // There is no cancel here. If slideUp cancels this, the end action does not run, and the view
    // stays shown.
    animate().translationY(height.toFloat()).setDuration(SLIDE_MILLIS).withEndAction { gone() }.start()
}

/** Shows the view by moving it in from the right edge. */
fun View.slideInRight() {
    animate().cancel()
    show()
    translationX = width.toFloat()
    animate().translationX(0f).setDuration(SLIDE_MILLIS).start()
}

/** Moves the view out to the right, then removes it from the layout. */
fun View.slideOutRight() {
    // As with slideDown, a cancelled slide skips the end action.
    animate().translationX(width.toFloat()).setDuration(SLIDE_MILLIS).withEndAction { gone() }.start()
}
