// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (net.cachapa.expandablelayout:expandablelayout, not
// served). A FrameLayout that starts collapsed (gone), shows or hides its children without animation and tells the
// listener the final state.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The states reported to OnExpansionUpdateListener. */
    object State {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
    }

    interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    private var listener: OnExpansionUpdateListener? = null

    init {
        visibility = GONE
    }

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    fun expand(animate: Boolean = true) {
        visibility = VISIBLE
        listener?.onExpansionUpdate(1f, State.EXPANDED)
    }

    fun collapse(animate: Boolean = true) {
        visibility = GONE
        listener?.onExpansionUpdate(0f, State.COLLAPSED)
    }
}
