/*
 * Builds SettingsInteractorImpl objects for Dagger from six dependencies: auth-update and
 * token-update event pipelines, a settings model, a settings API client, and current-user and
 * language persistence. The constructor only stores the six providers, and get() forwards them to
 * provideInstance, which resolves each one once and passes the values to a new interactor. No
 * instance is kept, so each get() returns a separate object. The static create and
 * newSettingsInteractorImpl methods give the same two entry points as the factories above: one
 * wraps providers, the other takes resolved values.
 */
package com.solralio.domain.interactor.settings;

import com.solralio.core.domain.settings.SettingsApiClient;
import com.solralio.core.domain.settings.SettingsModel;
import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.pipelines.AuthUpdateEventPipelines;
import com.solralio.core.pipelines.UpdateTokenEventPipelines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsInteractorImpl_Factory implements Factory<SettingsInteractorImpl> {
  private final Provider<AuthUpdateEventPipelines> authUpdateEventPipelinesProvider;

  private final Provider<UpdateTokenEventPipelines> updateTokenEventPipelinesProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<SettingsApiClient> settingsApiClientProvider;

  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  /**
   * No provider is called or null-checked here, so a missing one only shows up as a
   * NullPointerException once get() runs.
   */
  public SettingsInteractorImpl_Factory(
      Provider<AuthUpdateEventPipelines> authUpdateEventPipelinesProvider,
      Provider<UpdateTokenEventPipelines> updateTokenEventPipelinesProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<SettingsApiClient> settingsApiClientProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.authUpdateEventPipelinesProvider = authUpdateEventPipelinesProvider;
    this.updateTokenEventPipelinesProvider = updateTokenEventPipelinesProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.settingsApiClientProvider = settingsApiClientProvider;
    this.currentUserPersistentProvider = currentUserPersistentProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public SettingsInteractorImpl get() {
    // Three get() calls on this factory make three interactors and eighteen provider lookups.
    return provideInstance(authUpdateEventPipelinesProvider, updateTokenEventPipelinesProvider, settingsModelProvider, settingsApiClientProvider, currentUserPersistentProvider, languagePersistentProvider);
  }

  public static SettingsInteractorImpl provideInstance(
      Provider<AuthUpdateEventPipelines> authUpdateEventPipelinesProvider,
      Provider<UpdateTokenEventPipelines> updateTokenEventPipelinesProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<SettingsApiClient> settingsApiClientProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // Arguments are evaluated left to right, so the pipelines are resolved first and language
    // persistence last. If one provider throws, the ones after it are not asked and no interactor
    // is created.
    return new SettingsInteractorImpl(authUpdateEventPipelinesProvider.get(), updateTokenEventPipelinesProvider.get(), settingsModelProvider.get(), settingsApiClientProvider.get(), currentUserPersistentProvider.get(), languagePersistentProvider.get());
  }

  public static SettingsInteractorImpl_Factory create(
      Provider<AuthUpdateEventPipelines> authUpdateEventPipelinesProvider,
      Provider<UpdateTokenEventPipelines> updateTokenEventPipelinesProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<SettingsApiClient> settingsApiClientProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // Returns a new factory wrapping the providers as given, with nothing resolved yet.
    return new SettingsInteractorImpl_Factory(authUpdateEventPipelinesProvider, updateTokenEventPipelinesProvider, settingsModelProvider, settingsApiClientProvider, currentUserPersistentProvider, languagePersistentProvider);
  }

  public static SettingsInteractorImpl newSettingsInteractorImpl(
      AuthUpdateEventPipelines authUpdateEventPipelines,
      UpdateTokenEventPipelines updateTokenEventPipelines, SettingsModel settingsModel,
      SettingsApiClient settingsApiClient, CurrentUserPersistent currentUserPersistent,
      LanguagePersistent languagePersistent) {
    // Uses the supplied instances as they are, with no provider involved.
    return new SettingsInteractorImpl(authUpdateEventPipelines, updateTokenEventPipelines, settingsModel, settingsApiClient, currentUserPersistent, languagePersistent);
  }
}
