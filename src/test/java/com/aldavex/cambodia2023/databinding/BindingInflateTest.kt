package com.aldavex.cambodia2023.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.cambodia2023.R
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every compiled binding class inflates its layout under the app's theme, and resources looked up by
 * name carry the numbers of the committed R.java.
 */
@RunWith(RobolectricTestRunner::class)
// SGApplication does not start here yet (the manifest lacks the Facebook SDK's init provider): the plain
// Application stands in for this test only.
@Config(application = Application::class)
class BindingInflateTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun bindingClasses(): List<Class<*>> {
        val pkg = BindingInflateTest::class.java.`package`.name
        val loader = BindingInflateTest::class.java.classLoader!!
        // Only directory URLs are read, so binding classes inside jars are not listed. Nested
        // classes ('$') are dropped, and duplicates from several class roots are merged.
        return loader.getResources(pkg.replace('.', '/')).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
            .map { it.name }
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .distinct()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}", false, loader) }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val classes = bindingClasses()
        // Guards against an empty scan, which would otherwise pass with nothing tested.
        assertTrue("no binding classes found", classes.any { it == ActivityMainBinding::class.java })
        // An activity's inflater, which builds the fragments a layout declares (the delivery map).
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // The app theme is applied so theme attributes in the layouts resolve as they do in the
        // app.
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.Theme_SGFanApp))
        val failures = classes.mapNotNull { cls ->
            try {
                // The generated static inflate(LayoutInflater, ViewGroup, boolean). A null parent
                // with false attaches nothing.
                cls.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, null, false)
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        // All failing bindings are reported together, one per line.
        assertTrue(failures.joinToString("\n", "bindings that failed:\n"), failures.isEmpty())
    }

    @Test
    fun resourcesByNameHaveRJavaNumbers() {
        val res = app.resources
        val pkg = app.packageName
        // getIdentifier returns 0 for an unknown name, so a missing resource also fails here.
        assertEquals(R.layout.activity_main, res.getIdentifier("activity_main", "layout", pkg))
        assertEquals(R.string.app_name, res.getIdentifier("app_name", "string", pkg))
        assertEquals(R.id.vp_main, res.getIdentifier("vp_main", "id", pkg))
        // anim and attr are the two types that aapt's output has swapped back
        assertEquals(R.anim.slide_up, res.getIdentifier("slide_up", "anim", pkg))
        assertEquals(R.attr.inputBoxLabel, res.getIdentifier("inputBoxLabel", "attr", pkg))
    }
}
