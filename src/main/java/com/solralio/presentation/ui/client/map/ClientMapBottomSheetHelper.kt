/*
 * Controls an expandable bottom sheet that holds the branch list and a button container that hides
 * it. Expanding fades the button in or slides it away, depending on how close the sheet's top is
 * to its parent's top. Collapsing resets the button to fully transparent with no animation. A
 * fullscreen flag makes showItems and hideItems do nothing. Entering fullscreen removes the list's
 * elevation and stretches the list to match its parent. Leaving fullscreen restores the saved
 * elevation and wrap-content height.
 */
package com.solralio.presentation.ui.client.map

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.solralio.presentation.R
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.setHeight

import kotlinx.android.extensions.LayoutContainer

import net.cachapa.expandablelayout.ExpandableLayout

class ClientMapBottomSheetHelper(
    override val containerView: ExpandableLayout
) : LayoutContainer,
    ExpandableLayout.OnExpansionUpdateListener {

    private var isInFullscreen: Boolean = false
    /**
     * Read once in init from the list's starting elevation, so leaving fullscreen can restore it
     * after showFullscreenItems sets it to 0.
     */
    private val contentElevation: Float
    /**
     * This getter and the next one call findViewById on every access instead of caching the view.
     */
    private val actionsContainer: FrameLayout
        get() = containerView.findViewById(R.id.clientMapBranchesHideButtonContainer)
    private val contentContainer: View
        get() = containerView.findViewById<RecyclerView>(R.id.clientMapBranchListView)
    /**
     * Offset of the hidden button is half the container height; a 48 px container is pushed down
     * 24 px. The value is 0 until the container has been laid out.
     */
    private val buttonContainerTranslationY: Float
        get() = (actionsContainer.height / 2).toFloat()

    var onHideEventCallback: () -> Unit = {}
    var isShowingItems : Boolean = false

    init {
        containerView.setOnExpansionUpdateListener(this)
        contentElevation = contentContainer.elevation
        // Posted so the container has a measured height before it is moved to its hidden offset.
        actionsContainer.post { actionsContainer.translationY = buttonContainerTranslationY }
        actionsContainer.setOnClickListener { onHideEventCallback() }
    }

    fun hideFromListType() {
        isInFullscreen = false
        actionsContainer.setGone(false)
        contentContainer.elevation = contentElevation
        contentContainer.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Collapses without animation, unlike hideFullscreenItems, which otherwise resets the same
        // state.
        containerView.collapse(false)
    }

    fun showItems() {
        if (isInFullscreen) return

        containerView.expand()
        isShowingItems = true
    }

    fun hideItems() {
        if (isInFullscreen) return

        // The hide animation runs only when the button is fully opaque, and the sheet collapses
        // when the 150 ms fade ends. Otherwise it collapses at once.
        if (actionsContainer.alpha == 1F) {
            hideButtonAnimated { containerView.collapse() }
        } else {
            containerView.collapse()
        }
        // Cleared right away, even while the collapse still waits for the animation to end.
        isShowingItems = false
    }

    fun showActionsContainer() {
        actionsContainer.setGone(false)
    }

    fun hideActionsContainer() {
        actionsContainer.setGone(true)
    }

    fun showFullscreenItems() {
        isInFullscreen = true
        actionsContainer.setGone(true)
        contentContainer.elevation = 0F
        contentContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        containerView.expand()
    }

    fun hideFullscreenItems() {
        isInFullscreen = false
        actionsContainer.setGone(false)
        contentContainer.elevation = contentElevation
        contentContainer.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        containerView.collapse()
    }

    /**
     * True when the sheet's top is less than 10 px from its parent's top.
     */
    private val isNeedToShowButton: Boolean
        get() = containerView.top < THRESHOLD

    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        when (state) {
            ExpandableLayout.State.EXPANDED -> {
                if (isNeedToShowButton) showButtonAnimated() else hideButtonAnimated()
            }
            // Resetting alpha here means the next hideItems call skips the animation and collapses
            // at once.
            ExpandableLayout.State.COLLAPSED -> actionsContainer.alpha = 0F
        }
    }

    private fun showButtonAnimated() {
        triggerButtonAnimated(1F, 0F)
    }

    private fun hideButtonAnimated(endAction: Runnable? = null) {
        triggerButtonAnimated(0F, buttonContainerTranslationY, endAction)
    }

    private fun triggerButtonAnimated(alpha: Float, translationY: Float, endAction: Runnable? = null) {
        actionsContainer.animate()
            .alpha(alpha)
            .translationY(translationY)
            .setDuration(150)
            .withEndAction(endAction)
            .start()
    }

    companion object {
        private const val THRESHOLD = 10
    }
}
