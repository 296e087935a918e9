@file:JvmName("LocationProducerKt")

package com.solralio.core.domain

import com.solralio.core.entity.LatLon
import com.solralio.core.tools.Logger
import com.solralio.core.tools.Optional

import io.reactivex.Single

import java.util.concurrent.TimeUnit

/**
 * Read as seconds with the default TimeUnit below.
 */
private const val LOCATION_TIMEOUT = 15L

// Any error, including a timeout, is logged and turned into an empty Optional.
fun Single<LatLon>.toSafeRequest(
    timeout: Long = LOCATION_TIMEOUT,
    timeUnit: TimeUnit = TimeUnit.SECONDS
): Single<Optional<LatLon>> {
    // The timeout sits before onErrorReturn, so a TimeoutException also ends as empty.
    return this
            .timeout(timeout, timeUnit)
            .map { Optional.of(it) }
            .onErrorReturn {
                Logger.e(it)
                Optional.empty()
            }
}
