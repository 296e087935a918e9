/*
 * Fills the two dependency fields of a BaseApplication by writing them directly. injectMembers
 * takes one value from each stored Provider, language persistence first and then system data, and
 * passes each to its matching static setter. The static setters can also be called alone to set a
 * single field without a Provider.
 */
package com.solralio.smap;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.SystemData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
    private final Provider<LanguagePersistent> languagePersistentProvider;

    private final Provider<SystemData> systemDataProvider;

    public BaseApplication_MembersInjector(
            Provider<LanguagePersistent> languagePersistentProvider,
            Provider<SystemData> systemDataProvider) {
        this.languagePersistentProvider = languagePersistentProvider;
        this.systemDataProvider = systemDataProvider;
    }

    public static MembersInjector<BaseApplication> create(
            Provider<LanguagePersistent> languagePersistentProvider,
            Provider<SystemData> systemDataProvider) {
        return new BaseApplication_MembersInjector(languagePersistentProvider, systemDataProvider);
    }

    @Override
    public void injectMembers(BaseApplication instance) {
        // Every injectMembers call calls get() on both providers again. Whether the results are
        // shared instances depends on how those providers were built.
        injectLanguagePersistent(instance, languagePersistentProvider.get());
        injectSystemData(instance, systemDataProvider.get());
    }

    public static void injectLanguagePersistent(
            BaseApplication instance, LanguagePersistent languagePersistent) {
        // The direct write needs the field to be non-private and reachable from this package.
        instance.languagePersistent = languagePersistent;
    }

    public static void injectSystemData(
            BaseApplication instance, SystemData systemData) {
        instance.systemData = systemData;
    }
}
