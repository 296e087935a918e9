/*
 * Injection runs from lifecycle callbacks, so registerCallbacks must be called before the first
 * activity is created, or that activity is never injected. Each created activity gets its own
 * fragment callback, registered on its support fragment manager.
 */
package com.solralio.smap

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.solralio.presentation.di.Injectable

/**
 * Calls [Injectable.inject] with the application's provider on every created activity and, inside
 * a [FragmentActivity], on every fragment (nested ones too) before its onCreate.
 */
class AppInjector(private val app: BaseApplication) {

    fun registerCallbacks() {
        app.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }
        })
    }

    private fun handleActivity(activity: Activity) {
        (activity as? Injectable)?.inject(app.applicationProvider())

        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // Pre-creation fires before the fragment's onCreate, so its fields are set before
                // it uses them. The true flag extends the callback to child fragment managers.
                override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    (f as? Injectable)?.inject(app.applicationProvider())
                }
            },
            true
        )
    }
}
