package com.solralio.core.pipelines

import com.solralio.core.pipelines.base.BaseEventPipelines

/** Событие срабатывает когда авторизация прошла */
interface AuthUpdateEventPipelines : BaseEventPipelines<Boolean>
