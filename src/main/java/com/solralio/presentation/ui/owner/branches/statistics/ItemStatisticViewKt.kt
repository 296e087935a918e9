/*
 * Private integer codes, 0 to 5, one for each kind of statistic.
 */
@file:JvmName("ItemStatisticViewKt")

package com.solralio.presentation.ui.owner.branches.statistics

private const val VIEWS = 0
private const val OFFERS = 1
private const val EMPLOYEES = 2
private const val SUBSCRIBERS = 3
private const val ADS_VIEWS = 4
private const val RECOMMENDATION_CLICKS = 5
