package com.solralio.core.pipelines

import com.solralio.core.entity.OfferEntity
import com.solralio.core.pipelines.base.BaseEventPipelines

/** Событие срабатывает когда оффер был обновлен */
interface OfferUpdateEventPipelines : BaseEventPipelines<OfferEntity>
