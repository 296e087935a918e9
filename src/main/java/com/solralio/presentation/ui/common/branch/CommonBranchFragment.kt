package com.solralio.presentation.ui.common.branch

import android.content.Context

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.presentation.R
import com.solralio.presentation.extensions.color

/**
 * An undefined schedule is checked first, so it shows grey even when openNow is true.
 */
fun CompanyBranchDetailEntity.getOpenTimeColor(context: Context) = context.color(
    when {
        hasUndefinedSchedule -> R.color.colorGreyLight
        openNow -> R.color.branchTimeOpen
        else -> R.color.branchTimeClosed
    }
)
