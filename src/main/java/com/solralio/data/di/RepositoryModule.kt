/*
 * Module with no bindings, listed among DataComponent's modules.
 */
package com.solralio.data.di

import dagger.Module

@Module
interface RepositoryModule
