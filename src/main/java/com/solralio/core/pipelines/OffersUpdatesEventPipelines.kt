package com.solralio.core.pipelines

import com.solralio.core.pipelines.base.BaseEventPipelines

/** Событие срабатывает когда произошло обновление всех офферов */
interface OffersUpdatesEventPipelines : BaseEventPipelines<Unit>
