/*
 * Wraps a ViewPager2 and a page indicator and keeps them in step: indicator taps move the pager,
 * and each page change updates the indicator and reports the item through onItemChanged. Image
 * lists go to an internal GalleryAdapter after the indicator count is set. setDynamicSize sizes
 * this view from the first image and returns the size it applied.
 */
package com.solralio.presentation.views.gallery

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.ablanco.zoomy.Zoomy
import com.ablanco.zoomy.ZoomyConfig
import com.solralio.core.entity.GalleryEntity
import com.solralio.core.tools.lazyNonSafety
import com.solralio.presentation.R
import com.solralio.presentation.extensions.drawable
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_image_gallery.*
import kotlin.math.absoluteValue

class GalleryViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LayoutContainer {

    override val containerView: View?
        get() = this

    private val galleryAdapter by lazyNonSafety { GalleryAdapter() }
    var onItemChanged: ((GalleryEntity) -> Unit)? = null

    /**
     * Each assignment also replaces Zoomy's global default config with immersive mode off, then
     * passes the activity to the adapter.
     */
    var activity: Activity? = null
        set(value) {
            field = value

            ZoomyConfig().apply {
                setImmersiveModeEnabled(false)
            }.let(Zoomy::setDefaultConfig)

            galleryAdapter.activity = activity
        }

    init {
        inflate(context, R.layout.view_image_gallery, this)

        // The indicator reports the tapped index, which becomes the pager's current page.
        pageIndicatorView.setClickListener {
            galleryViewPager.currentItem = it
        }
    }

    fun setOnItemClickListener(listener: (GalleryEntity) -> Unit) {
        galleryAdapter.setOnItemClickListener(listener)
    }

    /**
     * Uses display width and the first image's aspect ratio, for example width 1080 with a 540x300
     * image gives ratio 2.0 and height 600; an empty list gives width/4 times 3, so 810.
     */
    fun setDynamicSize(gallery: List<GalleryEntity>): IntArray {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)

        val width = size.x
        val imageRatio: Float
        val height: Float

        layoutParams.width = width

        if (gallery.isNotEmpty()) {
            imageRatio = width.toFloat() / gallery[0].width
            height = gallery[0].height.toFloat()
        } else {
            height = width / 4f
            imageRatio = 3f
        }
        val finalHeight = (height * imageRatio.absoluteValue).toInt()
        layoutParams.height = finalHeight
        invalidate()

        return intArrayOf(width, finalHeight)
    }

    /**
     * The adapter and page callback are attached only here, so the pager is wired when this view
     * is inflated from XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        galleryViewPager.adapter = galleryAdapter
        galleryViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                activity
                this@GalleryViewPager.onPageSelected(position)
            }
        })
    }

    fun submitImages(list: List<GalleryEntity>) {
        pageIndicatorView.count = list.size
        galleryAdapter.submitList(list)
    }

    fun submitImagesWithSize(list: List<GalleryEntity>, width: Int, height: Int) {
        pageIndicatorView.count = list.size
        galleryAdapter.submitList(
            list = list,
            overrideSize = true,
            width = width,
            height = height
        )
    }

    fun submitOriginalImages(list: List<GalleryEntity>) {
        pageIndicatorView.count = list.size
        root.background = context.drawable(R.color.colorBlack)
        galleryAdapter.submitOriginalImages(list)
    }

    /**
     * Clears the previous highlight before selecting the new page, then reports the item only if
     * the adapter has one at that position.
     */
    private fun onPageSelected(position: Int) {
        pageIndicatorView.clearSelection()
        pageIndicatorView.setSelected(position)

        galleryAdapter.getItem(position)?.let { item ->
            onItemChanged?.invoke(item)
        }
    }

    /**
     * Skips the callback when the adapter is empty; performItemChanged reports whatever item sits
     * at the pager's current index.
     */
    fun safePerformItemChanged() {
        if (galleryAdapter.itemCount > 0) {
            performItemChanged()
        }
    }

    fun performItemChanged() {
        val item = galleryAdapter.getItem(galleryViewPager.currentItem)
        if (item != null) {
            onItemChanged?.invoke(item)
        }
    }

    fun setCurrentItem(index: Int) {
        // false jumps straight to the page without the scroll animation.
        galleryViewPager.setCurrentItem(index, false)
    }
}
