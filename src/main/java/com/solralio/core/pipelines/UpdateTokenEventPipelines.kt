package com.solralio.core.pipelines

import com.solralio.core.pipelines.base.BaseEventPipelines

/** Событие срабатывает когда нужно обновить токен где-нибудь */
interface UpdateTokenEventPipelines : BaseEventPipelines<Unit>
