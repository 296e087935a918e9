/*
 * Shows a text message in a PopupWindow dropped below an anchor view, built from a Builder whose
 * text and listeners are copied in at construction. show() sets isShowing at once and posts the
 * inflation and display to the anchor. dismiss() closes the popup and clears the flag, and
 * isShowing guards against repeated or out-of-order calls. The popup's dismiss and outside-touch
 * events go to the listeners. When the builder carries a LifecycleOwner, the tooltip dismisses
 * itself on ON_DESTROY.
 */
package com.solralio.presentation.views.tooltip

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.solralio.presentation.R

class Tooltip(private val context: Context, private val builder: Builder) : LifecycleObserver {

	/**
	 * Created lazily on first display; the width fills the parent and the height wraps the
	 * inflated content.
	 */
	private val popup: PopupWindow by lazy {
		PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	}

	/**
	 * Copied from the builder in init and read again by preparePopup, so changing it before show()
	 * changes the shown message.
	 */
	var text: CharSequence = ""

	var onTooltipDismissListener: OnTooltipDismissListener? = null
	var onTooltipOutsideTouchListener: OnTooltipOutsideTouchListener? = null

	/**
	 * Becomes true as soon as show() is called, before the popup is actually on screen.
	 */
	var isShowing = false

	init {
		initializeListeners()
		this.text = builder.text
		// Registers onDestroy with the owner's lifecycle; nothing is registered when no owner was
		// set.
		builder.lifecycleOwner?.lifecycle?.addObserver(this)
	}

	private fun initializeListeners() {
		onTooltipDismissListener = builder.onTooltipDismissListener
		onTooltipOutsideTouchListener = builder.onTooltipOutsideTouchListener
	}

	fun show(anchor: View) {
		// A second show() while the tooltip is pending or visible does nothing.
		if (this.isShowing) {
			return
		}
		this.isShowing = true

		// Deferred with post; if dismiss() runs before this Runnable does, isShowing is already
		// false and the popup is never shown.
		anchor.post {
			if (!this.isShowing) {
				return@post
			}
			preparePopup(anchor)
			popup.showAsDropDown(anchor)
		}
	}

	fun dismiss() {
		if (this.isShowing) {
			popup.dismiss()
			this.isShowing = false
		}
	}

	private fun preparePopup(anchor: View) {

		// A new layout, with no parent, is inflated on each display and becomes the popup's
		// content; clicking it dismisses the tooltip.
		LayoutInflater.from(context).inflate(R.layout.layout_tooltip, null).apply view@{
			setOnClickListener {
				dismiss()
			}
			val messageTextView = findViewById<TextView>(R.id.tvTooltipMessage).apply {
				// The message and the tip both use the builder color at alpha 200 of 255, so they
				// match and stay slightly translucent.
				background = RoundedRectDrawable(builder.backgroundColor).apply {
					alpha = 200
				}
			}
			findViewById<View>(R.id.ivTip).apply {
				background = Triangle(builder.backgroundColor).apply {
					alpha = 200
				}
				// Shifts the tip by the anchor's center minus half the display width, using
				// integer halves; for a 1080-pixel display and an anchor at x 100 that is 200
				// wide, x = 100 - 540 + 100 = -340.
				x = anchor.x - getDisplayWidth() / 2 + anchor.width / 2
			}

			messageTextView.text = this@Tooltip.text
			popup.apply {
				contentView = this@view
				isOutsideTouchable = true
				setContentView(this@view)
				// Runs on every popup dismissal, whether it comes from dismiss(), a content click
				// or the lifecycle.
				setOnDismissListener {
					onTooltipDismissListener?.onTooltipDismiss()
				}
				setTouchInterceptor(object : View.OnTouchListener {
					override fun onTouch(view: View, event: MotionEvent): Boolean {
						return event.action == MotionEvent.ACTION_OUTSIDE
					}
				})

				isOutsideTouchable = true
				// When dismissWhenTouchOutside is set, the tooltip dismisses on each touch this
				// interceptor sees. Only ACTION_OUTSIDE events reach the outside-touch listener
				// and are consumed; other events return false.
				setTouchInterceptor(object : View.OnTouchListener {
					override fun onTouch(v: View, event: MotionEvent): Boolean {
						if (builder.dismissWhenTouchOutside) {
							this@Tooltip.dismiss()
						}
						return if (event.action == MotionEvent.ACTION_OUTSIDE) {
							onTooltipOutsideTouchListener?.onTooltipOutsideTouch(v, event)
							true
						} else {
							false
						}
					}
				})
			}
		}
	}

	/**
	 * Reads the default display's metrics from WindowManager and is used only for the tip offset.
	 */
	private fun getDisplayWidth(): Int {
		val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		val display = wm.defaultDisplay
		val metrics = DisplayMetrics()
		display.getMetrics(metrics)
		return metrics.widthPixels
	}

	/**
	 * Called through the observer registered in init when the owner reaches ON_DESTROY.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy() {
		dismiss()
	}

	@TooltipDsl
	class Builder(private val context: Context) {

		@JvmField
		@ColorInt
		var backgroundColor: Int = Color.BLACK

		@JvmField
		var text: CharSequence = ""

		@JvmField
		var dismissWhenTouchOutside: Boolean = false

		@JvmField
		var onTooltipDismissListener: OnTooltipDismissListener? = null

		@JvmField
		var onTooltipOutsideTouchListener: OnTooltipOutsideTouchListener? = null

		@JvmField
		var lifecycleOwner: LifecycleOwner? = null

		fun setBackgroundColor(@ColorInt value: Int): Builder {
			backgroundColor = value
			return this
		}

		fun setText(value: CharSequence): Builder {
			text = value
			return this
		}

		fun setDismissWhenTouchOutside(value: Boolean): Builder {
			dismissWhenTouchOutside = value
			return this
		}

		fun setOnBalloonDismissListener(value: OnTooltipDismissListener): Builder {
			onTooltipDismissListener = value
			return this
		}

		fun setOnBalloonOutsideTouchListener(value: OnTooltipOutsideTouchListener): Builder {
			onTooltipOutsideTouchListener = value
			return this
		}

		/**
		 * Wraps the lambda in the interface so Tooltip handles only one listener type.
		 */
		fun setOnBalloonDismissListener(onTooltipDismissListener: () -> Unit): Builder {
			this.onTooltipDismissListener = object : OnTooltipDismissListener {
				override fun onTooltipDismiss() {
					onTooltipDismissListener()
				}
			}
			return this
		}

		fun setOnTooltipOutsideTouchListener(onTooltipOutsideTouchListener: (View, MotionEvent) -> Unit): Builder {
			this.onTooltipOutsideTouchListener = object : OnTooltipOutsideTouchListener {
				override fun onTooltipOutsideTouch(view: View, event: MotionEvent) {
					onTooltipOutsideTouchListener.invoke(view, event)
				}
			}
			return this
		}

		fun setLifecycleOwner(value: LifecycleOwner): Builder {
			lifecycleOwner = value
			return this
		}

		fun build(): Tooltip = Tooltip(this.context, this)

	}
}

/**
 * Configures a Builder on this Context through the block and builds the Tooltip.
 */
@TooltipDsl
inline fun Context.createTooltip(block: Tooltip.Builder.() -> Unit): Tooltip {
	return Tooltip.Builder(this).apply(block).build()
}
