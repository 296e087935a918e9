package com.solralio.presentation

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.solralio.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Locale

/**
 * Starts a program as a person would: its launcher activity from the manifest, then each activity it hands on to,
 * and tells what the last screen shows (the texts of its visible views) and writes a screenshot of it.
 */
object ProgramStart {

    /** The activities of the last run, in the order they started. */
    val started = mutableListOf<Activity>()

    fun run(launcher: Class<out Activity>, name: String): Activity {
        TestBackend.start()
        started.clear()
        var activity: Activity = Robolectric.buildActivity(launcher).setup().get().also { started += it }
        while (true) {
            settle()
            // a system intent (a permission request, say) ends the app's own hand-overs
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null } ?: break
            activity = start(next)
        }
        println("[$name] ${activity.javaClass.simpleName} shows: ${visibleTexts(activity.window.decorView)}")
        screenshot(activity.window.decorView, File("target/screenshots/$name.png"))
        return activity
    }

    /** The activity that the current one hands on to, started. */
    fun next(): Activity = start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    fun destination(activity: Activity, host: Int): Int? = Navigation.findNavController(activity, host).currentDestination?.id

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { started += it; settle() }
    }

    /** Lets delays, the backend's answers and the main thread's work run out. */
    fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's own string [id] as the resources of language [lang] give it ("en": the fallback, values/). */
    fun words(lang: String, id: Int): String = RuntimeEnvironment.getApplication()
            .createConfigurationContext(Configuration().apply { setLocale(Locale(lang)) }).getString(id)

    /** [view] shows string [id] in language [lang], and not in English. */
    fun assertShownIn(lang: String, view: TextView, id: Int) {
        assertEquals(words(lang, id), view.text.toString())
        assertNotEquals(words("en", id), view.text.toString())
    }

    private fun screenshot(view: View, file: File) {
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[screenshot] ${file.absolutePath}")
    }
}
