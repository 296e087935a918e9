/*
 * Fills the three dependency fields of a SettingsUpdatesService: a settings interactor, a settings
 * API client and language persistence. injectMembers calls get() on each stored Provider in that
 * order and passes each result to a static setter that writes the field directly. Nothing is
 * deferred here, unlike the push receiver's preference store, so all three values are resolved at
 * injection time.
 */
package com.solralio.smap;

import com.solralio.core.domain.settings.SettingsApiClient;
import com.solralio.core.domain.settings.SettingsInteractor;
import com.solralio.core.persistent.LanguagePersistent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsUpdatesService_MembersInjector
    implements MembersInjector<SettingsUpdatesService> {
  /**
   * Named in the singular to match the service field that injectSettingInteractor writes.
   */
  private final Provider<SettingsInteractor> settingInteractorProvider;

  private final Provider<SettingsApiClient> settingsApiClientProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public SettingsUpdatesService_MembersInjector(
      Provider<SettingsInteractor> settingInteractorProvider,
      Provider<SettingsApiClient> settingsApiClientProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.settingInteractorProvider = settingInteractorProvider;
    this.settingsApiClientProvider = settingsApiClientProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<SettingsUpdatesService> create(
      Provider<SettingsInteractor> settingInteractorProvider,
      Provider<SettingsApiClient> settingsApiClientProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new SettingsUpdatesService_MembersInjector(
        settingInteractorProvider, settingsApiClientProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(SettingsUpdatesService instance) {
    // If any get() throws, the fields already set stay assigned and the later ones keep their
    // previous values.
    injectSettingInteractor(instance, settingInteractorProvider.get());
    injectSettingsApiClient(instance, settingsApiClientProvider.get());
    injectLanguagePersistent(instance, languagePersistentProvider.get());
  }

  public static void injectSettingInteractor(
      SettingsUpdatesService instance,
      SettingsInteractor settingInteractor) {
    instance.settingInteractor = settingInteractor;
  }

  public static void injectSettingsApiClient(
      SettingsUpdatesService instance,
      SettingsApiClient settingsApiClient) {
    instance.settingsApiClient = settingsApiClient;
  }

  public static void injectLanguagePersistent(
      SettingsUpdatesService instance,
      LanguagePersistent languagePersistent) {
    instance.languagePersistent = languagePersistent;
  }
}
