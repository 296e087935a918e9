package com.solralio.presentation.misc.autocomplete

import android.text.Spannable
import android.text.Spanned

/**
 * Starts a query when the word at the cursor begins with the trigger character (at the start of
 * the text or after a space). The range of the query, trigger included, is marked on the text, so
 * getQueryRange can find it.
 */
open class CharPolicy(private val character: Char) {

    /**
     * True if a query is typed at the cursor; marks its range.
     */
    open fun shouldShowPopup(text: Spannable, cursorPos: Int): Boolean {
        onDismiss(text)
        val start = findQueryStart(text, cursorPos)
        if (start < 0) return false
        text.setSpan(QuerySpan(), start, cursorPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return true
    }

    /**
     * The query text, without the trigger character.
     */
    open fun getQuery(text: Spannable): CharSequence {
        val range = getQueryRange(text) ?: return ""
        return text.subSequence(range[0] + 1, range[1])
    }

    /**
     * Removes the query mark.
     */
    open fun onDismiss(text: Spannable) {
        text.getSpans(0, text.length, QuerySpan::class.java).forEach { text.removeSpan(it) }
    }

    private fun findQueryStart(text: CharSequence, cursorPos: Int): Int {
        var index = cursorPos - 1
        while (index >= 0) {
            val char = text[index]
            if (char == character) {
                return if (index == 0 || text[index - 1].isWhitespace()) index else -1
            }
            if (char.isWhitespace()) return -1
            index--
        }
        return -1
    }

    private class QuerySpan

    companion object {

        /**
         * The [start, end) range of the query being typed, trigger character included, or null.
         */
        @JvmStatic
        fun getQueryRange(text: Spannable): IntArray? {
            val span = text.getSpans(0, text.length, QuerySpan::class.java).firstOrNull() ?: return null
            return intArrayOf(text.getSpanStart(span), text.getSpanEnd(span))
        }
    }
}
