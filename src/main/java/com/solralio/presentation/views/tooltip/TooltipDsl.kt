/*
 * A DslMarker that stops Tooltip builder blocks from implicitly reaching outer DSL receivers.
 */
package com.solralio.presentation.views.tooltip

@DslMarker
annotation class TooltipDsl
