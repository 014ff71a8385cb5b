package com.aldavex.cambodia2023

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README, "Start the app"), run alone by name: the backend replacement on a
 * free port, the sg.backend setting pointed at it, then SGApplication and the launcher under
 * Robolectric through the first-run language choice (English) to MainActivity. It prints what each
 * screen shows and saves the main screen as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {
    @get:Rule
    val app = LauncherRule()

    @Test
    fun start() {
        println("Backend replacement at ${app.backend.url} (-Dsg.backend)")
        val splash = app.launch()
        val english = splash.findViewById<View>(R.id.ll_language_en)
        // The language choice appears only on a first run, and the launcher shows it after its own
        // start-up work.
        app.await { english.isShown }
        print(splash)
        println("-- taps English")
        app.tap(english)
        // Opens the activity the splash screen started once English was chosen.
        val main = app.next(splash)
        val upcoming = main.findViewById<RecyclerView>(R.id.rv_upcoming)
        // Waits for loaded data and also for at least one laid-out row, so the printout and the
        // picture show content.
        app.await { (upcoming.adapter?.itemCount ?: 0) > 0 && upcoming.childCount > 0 }
        print(main)
        val tabs = main.findViewById<TabLayout>(R.id.tab_main)
        println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") {
            // Every tab is built from a custom view holding tv_tab; a tab without one fails the
            // test here.
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab).text
        })
        val root = main.window.decorView
        // Sized from the laid-out decor view; under the configured 360x720 dp at xhdpi (2 px per
        // dp) that is 720x1440 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the test's working directory.
        val png = File("target/main-screen.png")
        // PNG is lossless, so the quality value of 100 is ignored.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen saved as ${png.absolutePath}")
    }

    /** The activity on top, then the texts of its shown views across the screen (other pager pages left out). */
    private fun print(activity: Activity) {
        println("== On top: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        // A view that is hidden or lies wholly left or right of the root is skipped. A pager page
        // starting at x = root width, or ending at x = 0, is off-screen.
        if (!view.isShown || at[0] >= view.rootView.width || at[0] + view.width <= 0) return emptyList()
        val inner = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return when {
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            // A clickable leaf with an id but no text, such as an icon button, is listed by its
            // resource entry name in brackets. NO_ID is excluded because it has no entry name.
            inner.isEmpty() && view.isClickable && view.id != View.NO_ID -> listOf("[" + view.resources.getResourceEntryName(view.id) + "]")
            else -> inner
        }
    }
}
