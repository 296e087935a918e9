/*
 * Banner that slides in from the end edge with a message and an optional icon, then hides itself
 * after two seconds. showMessage and showError both go through show. show sets the icon and text,
 * animates the container in only when it was not already visible, and restarts the auto-hide
 * timer. The timer is an Rx single on the main thread held in timerDisposable, so each new message
 * replaces the previous countdown. Detaching from the window disposes it.
 */
package com.solralio.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.solralio.core.tools.Logger
import com.solralio.presentation.R
import com.solralio.presentation.extensions.setGone
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_notification.view.*

class NotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
        LayoutContainer {

    companion object {
        private const val TIMER = 2000L
    }

    private val transition: Slide
            by lazy(LazyThreadSafetyMode.NONE) { Slide(Gravity.END) }
    private var timerDisposable: Disposable? = null

    // Returning the view itself lets the synthetic accessors look up and cache children inside
    // this layout.
    override val containerView: View?
        get() = this


    init {
        inflate(context, R.layout.view_notification, this)
    }

    override fun onDetachedFromWindow() {
        stopAutoHideTimer()
        super.onDetachedFromWindow()
    }

    fun showMessage(message: String) {
        show(message = message)
    }

    fun showError(message: String) = show(R.drawable.ic_warning, message)

    fun hide() {
        // No transition is started here, so hiding happens without the slide.
        notificationContainerGroup.takeIf { it.visibility != View.GONE }?.run {
            setGone(true)
        }
    }

    // -1 means no icon; it also clears any image left from an earlier error.
    private fun show(iconDrawable: Int = -1, message: String) {
        if (iconDrawable == -1) {
            notificationIconImageView.setImageDrawable(null)
        } else {
            notificationIconImageView.setImageResource(iconDrawable)
        }
        notificationTextView.text = message

        notificationContainerGroup.takeIf { it.visibility != View.VISIBLE }?.run {
            TransitionManager.beginDelayedTransition(this@NotificationView, transition)
            notificationContainerGroup.setGone(false)
        }

        startAutoHideTimer()
    }

    private fun startAutoHideTimer() {
        // Disposing first cancels a countdown from an earlier message, so the banner stays up for
        // two seconds after the latest one.
        timerDisposable?.dispose()
        timerDisposable = Single.timer(TIMER, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe({ hide() }, { e -> Logger.e(e) })
    }

    private fun stopAutoHideTimer() {
        timerDisposable?.dispose()
    }
}
