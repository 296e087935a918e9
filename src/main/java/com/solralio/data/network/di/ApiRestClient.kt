/*
 * Runtime-retained qualifier that tells Dagger which Retrofit instance to inject.
 */
package com.solralio.data.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiRestClient
