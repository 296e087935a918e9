package com.solralio.core.pipelines

import com.solralio.core.pipelines.base.BaseEventPipelines
import com.solralio.core.push.PushNotificationData

/** Трансспорт что спушка получена и обработана */
interface PushDataReceivedEventPipelines : BaseEventPipelines<PushNotificationData>
