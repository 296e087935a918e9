/*
 * Exposes, through no-argument getters, system helpers for conversion, permissions, intent actions
 * and location, together with the settings model, the owner branch schedule model and the phone
 * number parser, so callers obtain each object without knowing how it is built.
 */
package com.solralio.di.component

import com.solralio.core.domain.LocationProducer
import com.solralio.core.domain.PhoneNumberParser
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleModel
import com.solralio.core.domain.settings.SettingsModel
import com.solralio.core.system.Converter
import com.solralio.core.system.IntentActions
import com.solralio.core.system.SystemPermission

interface DataProvider {

    fun provideConverter(): Converter

    fun provideSystemPermission(): SystemPermission

    fun provideIntentActions(): IntentActions

    fun provideLocationProducer(): LocationProducer

    fun provideSettingsModel(): SettingsModel

    fun provideOwnerBranchScheduleModel(): OwnerBranchScheduleModel

    fun providePhoneNumberParser(): PhoneNumberParser
}
