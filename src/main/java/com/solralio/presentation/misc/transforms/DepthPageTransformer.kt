package com.solralio.presentation.misc.transforms

/**
 * Smallest scale factor: 0.75 is three quarters of full size.
 */
private const val MIN_SCALE = 0.75f
