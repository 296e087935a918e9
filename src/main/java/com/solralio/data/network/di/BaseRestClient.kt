/*
 * Runtime-retained qualifier for the Retrofit instance that PlacesService is built from.
 */
package com.solralio.data.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseRestClient
