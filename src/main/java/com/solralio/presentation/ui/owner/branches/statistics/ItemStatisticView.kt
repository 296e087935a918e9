/*
 * A collapsible statistics section that inflates a header with a title, image and count, and
 * places the view supplied by a State object beneath it. Tapping the header toggles activation,
 * which shows or hides the content and reports expansion to the state. onClick is lateinit, so it
 * must be assigned before the first tap.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solralio.presentation.R

class ItemStatisticView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var type = 0

    init {
        View.inflate(context, R.layout.header_statistic, this)
        setWillNotDraw(false)

        // Title, image and type all come from the ItemStatisticView XML attributes.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.ItemStatisticView, 0, 0)) {
            try {
                findViewById<TextView>(R.id.statisticHeaderTitle).text = getString(R.styleable.ItemStatisticView_headerTitle)
                findViewById<ImageView>(R.id.statisticHeaderImage).setImageResource(
                    getResourceId(
                        R.styleable.ItemStatisticView_headerImage, 0
                    )
                )
                type = getInt(R.styleable.ItemStatisticView_itemType, 0)
            } finally {
                // The finally block releases the TypedArray even if reading an attribute throws.
                recycle()
            }
        }

        findViewById<ConstraintLayout>(R.id.statisticHeader).setOnClickListener {
            // setActivated already calls state.onExpand, so expanding calls onExpand(true) twice,
            // and collapsing calls onExpand(false) once.
            isActivated = isActivated.not()
            onClick(this)
            if (isActivated) {
                state?.onExpand(isActivated)
            }
        }
        // The view stays hidden until count is given a non-null value.
        visibility = View.GONE
    }

    var openCalendar: ((ItemWithDates<*>, Boolean, (Boolean) -> Unit) -> Unit)? = null
        set(value) {
            field = value
            (state?.content as? ItemWithDates<*>)?.openCalendar = field
        }
    lateinit var onClick: (View) -> Unit

    var state: State<*>? = null
        set(value) {
            field = value
            // create() runs before content is added, so the state can build its view there.
            field?.create()

            findViewById<LinearLayout>(R.id.contentStatisticItem).removeAllViews()
            findViewById<LinearLayout>(R.id.contentStatisticItem).addView(field?.content)
        }

    var count: Int? = 0
        get() = field ?: 0
        set(value) {
            field = value ?: 0
            findViewById<TextView>(R.id.statisticHeaderCount).text = "$field"
            // This checks the raw value: null shows "0" but hides the view, while 5 shows "5" and
            // makes it visible.
            visibility = if (value == null) View.GONE else View.VISIBLE
        }


    /**
     * Activation is stored on the check image, not on this layout.
     */
    override fun isActivated(): Boolean = findViewById<ImageView>(R.id.statisticHeaderCheck).isActivated

    override fun setActivated(activated: Boolean) {
        findViewById<ImageView>(R.id.statisticHeaderCheck).isActivated = activated
        findViewById<LinearLayout>(R.id.contentStatisticItem).visibility = if (activated) {
            View.VISIBLE
        } else {
            View.GONE
        }
        state?.onExpand(activated)
    }

    abstract class State<T> {
        abstract val content: View

        abstract fun onExpand(isExpand: Boolean)
        abstract fun loading(isLoading: Boolean)
        abstract fun showError()
        abstract fun updateData(data: T)

        abstract fun create()
    }

}
