package com.solralio.core.pipelines

import com.solralio.core.entity.ClientEntity
import com.solralio.core.pipelines.base.BaseEventPipelines

/** Событие срабатывает когда профиль клиента был обновлен */
interface ClientProfileUpdateEventPipelines : BaseEventPipelines<ClientEntity>
