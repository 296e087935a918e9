/*
 * Supplies one Gson instance per QR component.
 */
package com.solralio.data.qr.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class QrModuleProvides {

    @Provides
    @Singleton
    fun bindGson(): Gson {
        return Gson()
    }
}
