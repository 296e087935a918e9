/*
 * Sets up auth-flow fragment transitions. Child fragments, and the root fragment when it
 * reappears, slide up from the bottom while fading, with the logo views excluded. A short
 * AutoTransition animates only those logo views.
 */
package com.solralio.presentation.misc

import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import com.solralio.presentation.R

object TransitionsHelper {

    /**
     * Milliseconds, used as the logo AutoTransition duration.
     */
    private const val DURATION_AUTH_LOGO = 150L

    fun authChildFragmentTransition(fragment: Fragment) {
        val slide = TransitionSet().apply {
            addTransition(Slide(Gravity.BOTTOM))
            addTransition(Fade())
            // Keeps the logo out of the slide and fade, so it stays in place while the rest of the
            // screen moves.
            excludeTarget(R.id.authLogo, true)
        }

        with(fragment) {
            enterTransition = slide
            // A null return transition means popping this fragment plays no exit animation,
            // instead of reusing the enter transition by default.
            returnTransition = null
        }
    }

    fun authRootFragmentTransition(fragment: Fragment) {
        fragment.reenterTransition = TransitionSet().apply {
            addTransition(Slide(Gravity.BOTTOM))
            addTransition(Fade())

            excludeTarget(R.id.authLogo, true)
            // The root also excludes the logo title, which the child transition does not.
            excludeTarget(R.id.authLogoTitle, true)
        }
    }

    fun authLogoTransition(): AutoTransition {
        return AutoTransition().apply {
            duration = DURATION_AUTH_LOGO
            addTarget(R.id.authLogo)
            addTarget(R.id.authLogoTitle)
        }
    }
}
