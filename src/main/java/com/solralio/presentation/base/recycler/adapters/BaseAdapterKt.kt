/*
 * Negative view type that keeps the footer apart from item type 0.
 */
package com.solralio.presentation.base.recycler.adapters

const val FOOTER = -Integer.MAX_VALUE
