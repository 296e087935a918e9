/*
 * Declares a runtime-retained JSR-330 scope annotation named ServiceScope.
 */
package com.solralio.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScope
