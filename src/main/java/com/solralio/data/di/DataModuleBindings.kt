/*
 * Maps domain interfaces to their implementations in this package, so callers depend only on the
 * interface types. Dagger builds each implementation through its @Inject constructor.
 */
package com.solralio.data.di

import com.solralio.core.domain.LocationProducer
import com.solralio.core.domain.PhoneNumberParser
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleModel
import com.solralio.core.domain.settings.SettingsModel
import com.solralio.core.system.Converter
import com.solralio.core.system.IntentActions
import com.solralio.core.system.SystemPermission
import com.solralio.data.PhoneNumberParserImpl
import com.solralio.data.location.LocationProducerImpl
import com.solralio.data.owner.branch.OwnerBranchScheduleModelImpl
import com.solralio.data.settings.SettingsModelImpl
import com.solralio.data.system.ConverterImpl
import com.solralio.data.system.IntentActionsImpl
import com.solralio.data.system.permissions.SystemPermissionImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface DataModuleBindings {

    /**
     * Unscoped bindings such as this one create a new implementation at every injection point.
     */
    @Binds
    fun bindIntentActions(impl: IntentActionsImpl): IntentActions

    @Binds
    fun bindLocationProducer(impl: LocationProducerImpl): LocationProducer

    /**
     * Unscoped, so every injection gets its own parser, and each parser lazily creates its own
     * PhoneNumberUtil.
     */
    @Binds
    fun bindPhoneNumberParser(impl: PhoneNumberParserImpl): PhoneNumberParser

    @Binds
    fun bindConverter(impl: ConverterImpl): Converter

    @Binds
    fun bindSettingsModel(impl: SettingsModelImpl): SettingsModel

    @Binds
    fun bindOwnerBranchScheduleModel(impl: OwnerBranchScheduleModelImpl): OwnerBranchScheduleModel

    @Binds
    @Singleton
    fun bindSystemPermission(impl: SystemPermissionImpl): SystemPermission
}
