package com.solralio.core.pipelines

import com.solralio.core.entity.PostEntity
import com.solralio.core.pipelines.base.BaseEventPipelines

/** Событие срабатывает когда пост был обновлен */
interface PostUpdatesEventPipelines : BaseEventPipelines<PostEntity>
