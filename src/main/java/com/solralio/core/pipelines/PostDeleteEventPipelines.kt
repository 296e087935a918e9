package com.solralio.core.pipelines

import com.solralio.core.pipelines.base.BaseEventPipelines

/** Событие срабатывает когда пост был удален */
interface PostDeleteEventPipelines : BaseEventPipelines<String>
