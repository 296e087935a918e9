/*
 * Owner-side alias of CommonBranchPreviewInteractor; it adds no members but gives owner code its
 * own type.
 */
package com.solralio.core.domain.owner.branches

import com.solralio.core.domain.common.CommonBranchPreviewInteractor

interface OwnerBranchPreviewInteractor : CommonBranchPreviewInteractor
