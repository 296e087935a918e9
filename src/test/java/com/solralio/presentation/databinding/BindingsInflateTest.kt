/*
 * Lists the compiled Binding classes in the directory of ActivityClientHomeBinding and runs one
 * test per class. Each test calls the class's static inflate with an activity's inflater.
 * ViewBinding's generated code throws when a bound view is missing, so a successful inflate is the
 * check.
 */
package com.solralio.presentation.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

/**
 * Every ViewBinding class inflates its layout and finds each view it binds, with the type it expects.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BindingsInflateTest(private val bindingName: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> {
            // File(toURI()) needs the classes to be a directory; a class packed in a jar has no
            // such file.
            val dir = File(BindingsInflateTest::class.java.getResource("ActivityClientHomeBinding.class")!!.toURI()).parentFile
            // Names are sorted so the parameter order is stable, and .class is dropped for
            // Class.forName.
            return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted().map { arrayOf<Any>(it.removeSuffix(".class")) }
        }
    }

    @Test
    fun inflatesAndBinds() {
        // An activity's inflater, since activity layouts hold <fragment> hosts
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val bindingClass = Class.forName("com.solralio.presentation.databinding.$bindingName")
        // The parent lets the root's layout params resolve; the three-argument inflate is told not
        // to attach to it.
        val parent = FrameLayout(context)
        // A <merge> layout's binding takes its parent: inflate(inflater, parent)
        val binding = bindingClass.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                ?.invoke(null, LayoutInflater.from(context), parent, false)
                ?: bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, LayoutInflater.from(context), parent)
        // Reaching this line means inflate returned without throwing; a non-null root completes
        // the check.
        assertNotNull((binding as ViewBinding).root)
    }
}
