package com.solralio.core.pipelines

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.pipelines.base.BaseEventPipelines

/** Событие срабатывает когда бренч создан или обновлен */
interface BranchUpdateEventPipelines : BaseEventPipelines<CompanyBranchDetailEntity>
