/*
 * Stands in for a layout that is inflated only when needed, such as an empty state for a
 * RecyclerView list. The stub measures to zero and draws nothing. On first inflation it loads the
 * resource held in inflatedViewId into its parent and takes over its own slot and layout params.
 * From then on getVisibility and setVisibility act on the inflated view through a weak reference.
 * After registerAdapter, each adapter event runs checkAdapterSize, which inflates the view hidden
 * and then hides or shows it by item count.
 */
package com.solralio.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.customview.view.AbsSavedState
import androidx.recyclerview.widget.RecyclerView
import com.solralio.core.tools.Logger
import com.solralio.presentation.R
import com.solralio.presentation.extensions.inflateView
import com.solralio.presentation.extensions.isVisible
import com.solralio.presentation.extensions.setGone
import java.lang.ref.WeakReference

class EmptyViewStub @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    companion object {
        private const val ANIM_DURATION = 200L
        private const val DELAY_FOR_UPDATE = 500L
    }

    @IdRes
    private var inflatedViewId = View.NO_ID
    /**
     * Weak so the stub does not keep the inflated view alive; a null or cleared reference makes
     * inflateViewIfNecessary inflate again.
     */
    private var inflatedViewRef: WeakReference<View>? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * No-arg Handler binds to the looper of the thread that builds the view and is used only to
     * delay checkAdapterSizeRunnable.
     */
    private val checkHandler = Handler()
    /**
     * Kept as one instance so removeCallbacks in checkAdapterSize can cancel a pending delayed
     * check.
     */
    private val checkAdapterSizeRunnable = Runnable { checkAdapterSize() }
    /**
     * The same observer object is passed to register and unregister, so detaching removes exactly
     * the one that was attached.
     */
    private val adapterObserver = object : AdapterEventDataObservable() {
        override fun adapterChanged() {
            checkAdapterSize()
        }
    }

    /**
     * Called once per inflation with the new view, after it is in the parent, so callers can bind
     * its contents; the default does nothing.
     */
    var inflateEvent: (View) -> Unit = {}


    init {

        attrs?.let { set ->
            val typedArray = context.obtainStyledAttributes(set, R.styleable.EmptyViewStub)
            inflatedViewId = typedArray.getResourceId(
                    R.styleable.EmptyViewStub_evs_empty_view_id,
                    inflatedViewId
            )
            typedArray.recycle()
        }

        // Posted because the view has no parent yet while the constructor runs; this lets the
        // layout editor preview the inflated view.
        if (isInEditMode) {
            post { inflateViewIfNecessary(false) }
        }

    }


    //---------------------------------------------------------------
    //region Adapter
    //---------------------------------------------------------------

    fun registerAdapter(adapter: RecyclerView.Adapter<*>) {
        // Registering runs no check by itself; the view changes on the next adapter event or an
        // explicit checkAdapterSize call.
        this.adapter = adapter.apply {
            registerAdapterDataObserver(adapterObserver)
        }

    }

    fun unregisterAdapter() {
        adapter?.unregisterAdapterDataObserver(adapterObserver)
        adapter = null
    }

    //endregion


    //---------------------------------------------------------------
    //region Check adapter size
    //---------------------------------------------------------------

    fun checkAdapterSize() {
        // Cancels a check queued by checkAdapterSizeWithDelay, since this run already covers it.
        checkHandler.removeCallbacks(checkAdapterSizeRunnable)
        // A missing adapter counts as empty: a null adapter or an itemCount of 0 both give false.
        val isNotEmptyAdapter = this.adapter?.let { it.itemCount > 0 } ?: false
        // Passing true keeps a freshly inflated view hidden until setGone below decides.
        inflateViewIfNecessary(true)
        setGone(isNotEmptyAdapter)
        Logger.d(isNotEmptyAdapter.toString())
    }

    //For use: inflate view when data in adapter is changed
    @Deprecated("Don't use this method. Perform unregister adapter on destroy view")
    fun checkAdapterSizeWithDelay() {
        // Each call queues another run after 500 ms; the first run removes any others still
        // queued.
        checkHandler.postDelayed(checkAdapterSizeRunnable, DELAY_FOR_UPDATE)
    }

    //endregion

    //---------------------------------------------------------------
    //region Public methods
    //---------------------------------------------------------------

    fun inflateHolderView(layoutRes: Int) {
        this.inflatedViewId = layoutRes
        inflateViewIfNecessary(false)
    }

    //endregion

    //---------------------------------------------------------------
    //region Override
    //---------------------------------------------------------------

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }


    override fun setVisibility(visibility: Int) {
        // Before inflation the call is ignored and super.setVisibility is never reached.
        inflatedViewRef?.get()?.let { view ->

            if (visibility == View.VISIBLE && !view.isVisible()) {
                view.alpha = 0f
                view.translationY = 20f
                view.visibility = visibility
                view.animate()
                        .alpha(1f)
                        .translationY(0f)
                        .setDuration(ANIM_DURATION)
                        .start()
            } else {
                view.visibility = visibility
            }
        }
    }

    override fun getVisibility(): Int = inflatedViewRef?.get()?.visibility ?: View.GONE

    //endregion

    //---------------------------------------------------------------
    //region Inflate view
    //---------------------------------------------------------------

    private fun inflateViewIfNecessary(goneByDefault: Boolean) {
        // Without a resource there is nothing to inflate, so it only logs.
        if (inflatedViewId == View.NO_ID) {
            Logger.i("Empty view id was not set")
            return
        }

        if (inflatedViewRef?.get() == null) {
            val viewParent = parent as ViewGroup
            val inflatedView = viewParent.inflateView(inflatedViewId).apply {
                // Gives the inflated view the stub's id when its layout has none, so lookups by
                // the stub's id reach the new view.
                if (id == View.NO_ID) {
                    id = this@EmptyViewStub.id
                }

                if (goneByDefault) setGone(true)
            }
            replaceSelfWithView(inflatedView, viewParent)
            inflatedViewRef = WeakReference(inflatedView)
            inflateEvent(inflatedView)
        }
    }

    private fun replaceSelfWithView(view: View, parent: ViewGroup) {
        // The index is read before removal so the new view lands in the stub's slot and sibling
        // order is kept.
        val index = parent.indexOfChild(this)
        parent.removeViewInLayout(this)

        // Reusing the stub's params gives the inflated view the size and margins declared on the
        // stub.
        val layoutParams = layoutParams
        if (layoutParams != null) {
            parent.addView(view, index, layoutParams)
        } else {
            parent.addView(view, index)
        }
    }

    //endregion

    //---------------------------------------------------------------
    //region Save and restore instance state
    //---------------------------------------------------------------

    override fun onSaveInstanceState(): Parcelable? {
        // Falls back to EMPTY_STATE because AbsSavedState rejects a null parent state.
        val superState = super.onSaveInstanceState() ?: BaseSavedState.EMPTY_STATE
        return SavedState(superState).apply {
            needToShowEmptyView = this@EmptyViewStub.isVisible()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            if (state.needToShowEmptyView) {
                setGone(true)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun dispatchDraw(canvas: Canvas) = Unit

    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) = Unit


    class SavedState : AbsSavedState {

        var needToShowEmptyView = true

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            // Read in the order writeToParcel writes: the parent state first, then this single
            // byte.
            needToShowEmptyView = source.readByte().toInt() != 0
        }

        constructor(parcelable: Parcelable) : super(parcelable)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeByte(if (needToShowEmptyView) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState>
                    = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?) =
                        SavedState(source, loader)

                override fun createFromParcel(source: Parcel) = SavedState(source, null)

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }

    }

//endregion


}
