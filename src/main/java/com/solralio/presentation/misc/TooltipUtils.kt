/*
 * Builds Tooltip instances for form fields. Every factory loads a string resource, and most parse
 * it as compact HTML. Each one then passes the text to a single shared builder, which sets that
 * text, keeps the tooltip open on outside touches and binds it to the given lifecycle owner.
 */
package com.solralio.presentation.misc

import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import com.solralio.presentation.R
import com.solralio.presentation.views.tooltip.Tooltip

object TooltipUtils {

    /**
     * Every other factory ends here, so changing the builder settings affects every tooltip.
     * Because setDismissWhenTouchOutside is false, a tap elsewhere on the screen leaves the
     * tooltip shown.
     */
    public fun getTooltip(baseContext: Context, text: CharSequence, lifecycleOwner: LifecycleOwner): Tooltip {
        return Tooltip.Builder(baseContext).apply {
            setText(text)
            setDismissWhenTouchOutside(false)
            setLifecycleOwner(lifecycleOwner)
        }.build()
    }

    /**
     * Same setup with an empty text.
     */
    public fun getTooltip(baseContext: Context, lifecycleOwner: LifecycleOwner): Tooltip {
        return getTooltip(baseContext, "", lifecycleOwner)
    }

    public fun getCategoriesTypeTooltip(baseContext: Context, lifecycleOwner: LifecycleOwner): Tooltip {
        // FROM_HTML_MODE_COMPACT turns the resource's markup into a Spanned, so tags render as
        // styling rather than literal characters. Block elements are separated by single line
        // breaks.
        val tooltipText = HtmlCompat.fromHtml(baseContext.getString(R.string.offer_type_tooltip_text), HtmlCompat.FROM_HTML_MODE_COMPACT)
        return getTooltip(baseContext, tooltipText, lifecycleOwner)
    }

    public fun getDateTooltip(baseContext: Context, lifecycleOwner: LifecycleOwner): Tooltip {
        // This string is passed as plain text without HTML parsing, so any markup in it shows as
        // typed.
        val tooltipText = baseContext.getString(R.string.offer_date_tooltip_text)
        return getTooltip(baseContext, tooltipText, lifecycleOwner)
    }

    public fun getDateGettingTooltip(baseContext: Context, lifecycleOwner: LifecycleOwner): Tooltip {
        // Plain text as well, not parsed as HTML.
        val tooltipText = baseContext.getString(R.string.offer_date_getting_tooltip_text)
        return getTooltip(baseContext, tooltipText, lifecycleOwner)
    }

    public fun getConditionsTypeTooltip(baseContext: Context, lifecycleOwner: LifecycleOwner): Tooltip {
        // Parsed as HTML like the categories tooltip, so its styling comes from tags in the
        // resource.
        val tooltipText = HtmlCompat.fromHtml(baseContext.getString(R.string.offer_conditions_type_tooltip_text), HtmlCompat.FROM_HTML_MODE_COMPACT)
        return getTooltip(baseContext, tooltipText, lifecycleOwner)
    }

    public fun getConditionsTooltip(baseContext: Context, lifecycleOwner: LifecycleOwner): Tooltip {
        val tooltipText = HtmlCompat.fromHtml(baseContext.getString(R.string.offer_conditions_tooltip_text), HtmlCompat.FROM_HTML_MODE_COMPACT)
        return getTooltip(baseContext, tooltipText, lifecycleOwner)
    }

    public fun getTitleTooltip(baseContext: Context, lifecycleOwner: LifecycleOwner): Tooltip {
        val tooltipText = HtmlCompat.fromHtml(baseContext.getString(R.string.offer_title_tooltip_text), HtmlCompat.FROM_HTML_MODE_COMPACT)
        return getTooltip(baseContext, tooltipText, lifecycleOwner)
    }

    /**
     * The owner-branch tooltips below all parse their resources as compact HTML before building.
     */
    public fun getOwnerBranchDescriptionTooltip(baseContext: Context, lifecycleOwner: LifecycleOwner): Tooltip {
        val tooltipText = HtmlCompat.fromHtml(baseContext.getString(R.string.owner_branch_description_tooltip_text), HtmlCompat.FROM_HTML_MODE_COMPACT)
        return getTooltip(baseContext, tooltipText, lifecycleOwner)
    }

    public fun getOwnerBranchNameTooltip(baseContext: Context, lifecycleOwner: LifecycleOwner): Tooltip {
        val tooltipText = HtmlCompat.fromHtml(baseContext.getString(R.string.owner_branch_name_tooltip_text), HtmlCompat.FROM_HTML_MODE_COMPACT)
        return getTooltip(baseContext, tooltipText, lifecycleOwner)
    }

    public fun getOwnerBranchTagsTooltip(baseContext: Context, lifecycleOwner: LifecycleOwner): Tooltip {
        val tooltipText = HtmlCompat.fromHtml(baseContext.getString(R.string.branct_tags_tooltip_text), HtmlCompat.FROM_HTML_MODE_COMPACT)
        return getTooltip(baseContext, tooltipText, lifecycleOwner)
    }

    public fun getClientInstagramTooltip(baseContext: Context, lifecycleOwner: LifecycleOwner): Tooltip {
        // Same HTML-parsed pattern, for the client profile field.
        val tooltipText = HtmlCompat.fromHtml(baseContext.getString(R.string.client_tooltip_instagram), HtmlCompat.FROM_HTML_MODE_COMPACT)
        return getTooltip(baseContext, tooltipText, lifecycleOwner)
    }

}
