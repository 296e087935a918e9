/*
 * Extensions that turn an HTML string into Spanned text and set typefaces on the annotation spans
 * inside it.
 */
package com.solralio.core.android

import android.graphics.Typeface
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned

import androidx.core.text.HtmlCompat

fun String.fromHtml(): Spanned{
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Copies the text into a new SpannableString, then calls action once for each Annotation span over
 * the whole length, so callers read positions from the source and add spans to the copy.
 */
fun Spanned.mapAnnotationsToSpannable(action: (source: Spanned, annotation: Annotation, result: SpannableString) -> Unit): SpannableString =
        SpannableString(this).also { result ->
            getSpans(0, length, Annotation::class.java).forEach { annotation -> action(this, annotation, result) }
        }

/**
 * Where action returns null the annotation gets no typeface; otherwise a CustomTypefaceSpan covers
 * the annotation's start to end, exclusive of text inserted at either edge.
 */
fun Spanned.setFontAnnotations(action: (source: Spanned, annotation: Annotation) -> Typeface?): SpannableString =
        mapAnnotationsToSpannable { source, annotation, result ->
            action(source, annotation)?.let { typeface ->
                result.setSpan(
                        CustomTypefaceSpan(typeface),
                        source.getSpanStart(annotation),
                        source.getSpanEnd(annotation),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
