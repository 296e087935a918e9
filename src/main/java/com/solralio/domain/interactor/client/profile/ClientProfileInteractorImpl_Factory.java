/*
 * Builds ClientProfileInteractorImpl, the widest interactor here, from eleven providers. They
 * cover the profile API client, the current-user and language persistence, authentication, two
 * social clients, profile-update pipelines, intent actions, validation, conversion and settings.
 * The providers are stored at construction. get forwards them to provideInstance, which resolves
 * each one and calls the interactor constructor in a fixed positional order.
 * newClientProfileInteractorImpl takes the same eleven values directly. Because several parameters
 * have the same or similar types, the positional order is the main thing to preserve when editing.
 */
package com.solralio.domain.interactor.client.profile;

import com.solralio.core.domain.SocialClient;
import com.solralio.core.domain.Validator;
import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.client.profile.ClientProfileApiClient;
import com.solralio.core.domain.settings.SettingsApiClient;
import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.pipelines.ClientProfileUpdateEventPipelines;
import com.solralio.core.system.Converter;
import com.solralio.core.system.IntentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientProfileInteractorImpl_Factory implements Factory<ClientProfileInteractorImpl> {
  private final Provider<ClientProfileApiClient> clientProvider;

  private final Provider<CurrentUserPersistent> persistentProvider;

  private final Provider<AuthInteractor> interactorProvider;

  /**
   * socialClient1Provider and socialClient2Provider share the type SocialClient, so the compiler
   * cannot catch a swap. Position alone decides which one becomes the interactor's fourth and
   * which its fifth constructor argument.
   */
  private final Provider<SocialClient> socialClient1Provider;

  private final Provider<SocialClient> socialClient2Provider;

  private final Provider<ClientProfileUpdateEventPipelines> pipelinesProvider;

  private final Provider<IntentActions> actionsProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Converter> converterProvider;

  /**
   * This is the second persistence provider, next to persistentProvider; in
   * newClientProfileInteractorImpl the two values are named persistent and persistent1.
   */
  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<SettingsApiClient> settingsClientProvider;

  /**
   * The eleven providers are only stored here; none of them is called until get runs.
   */
  public ClientProfileInteractorImpl_Factory(Provider<ClientProfileApiClient> clientProvider,
      Provider<CurrentUserPersistent> persistentProvider,
      Provider<AuthInteractor> interactorProvider,
      Provider<SocialClient> socialClient1Provider, Provider<SocialClient> socialClient2Provider,
      Provider<ClientProfileUpdateEventPipelines> pipelinesProvider,
      Provider<IntentActions> actionsProvider, Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<SettingsApiClient> settingsClientProvider) {
    this.clientProvider = clientProvider;
    this.persistentProvider = persistentProvider;
    this.interactorProvider = interactorProvider;
    this.socialClient1Provider = socialClient1Provider;
    this.socialClient2Provider = socialClient2Provider;
    this.pipelinesProvider = pipelinesProvider;
    this.actionsProvider = actionsProvider;
    this.validatorProvider = validatorProvider;
    this.converterProvider = converterProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.settingsClientProvider = settingsClientProvider;
  }

  @Override
  public ClientProfileInteractorImpl get() {
    // get forwards all eleven stored providers in field order, and a new interactor results on
    // each call.
    return provideInstance(clientProvider, persistentProvider, interactorProvider, socialClient1Provider, socialClient2Provider, pipelinesProvider, actionsProvider, validatorProvider, converterProvider, languagePersistentProvider, settingsClientProvider);
  }

  public static ClientProfileInteractorImpl provideInstance(
      Provider<ClientProfileApiClient> clientProvider,
      Provider<CurrentUserPersistent> persistentProvider,
      Provider<AuthInteractor> interactorProvider,
      Provider<SocialClient> socialClient1Provider, Provider<SocialClient> socialClient2Provider,
      Provider<ClientProfileUpdateEventPipelines> pipelinesProvider,
      Provider<IntentActions> actionsProvider, Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<SettingsApiClient> settingsClientProvider) {
    // The eleven get calls run left to right in the listed order before the interactor constructor
    // starts. If any provider throws, no interactor is built and the exception propagates out of
    // get.
    return new ClientProfileInteractorImpl(clientProvider.get(), persistentProvider.get(), interactorProvider.get(), socialClient1Provider.get(), socialClient2Provider.get(), pipelinesProvider.get(), actionsProvider.get(), validatorProvider.get(), converterProvider.get(), languagePersistentProvider.get(), settingsClientProvider.get());
  }

  public static ClientProfileInteractorImpl_Factory create(
      Provider<ClientProfileApiClient> clientProvider,
      Provider<CurrentUserPersistent> persistentProvider,
      Provider<AuthInteractor> interactorProvider,
      Provider<SocialClient> socialClient1Provider, Provider<SocialClient> socialClient2Provider,
      Provider<ClientProfileUpdateEventPipelines> pipelinesProvider,
      Provider<IntentActions> actionsProvider, Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<SettingsApiClient> settingsClientProvider) {
    return new ClientProfileInteractorImpl_Factory(clientProvider, persistentProvider, interactorProvider, socialClient1Provider, socialClient2Provider, pipelinesProvider, actionsProvider, validatorProvider, converterProvider, languagePersistentProvider, settingsClientProvider);
  }

  /**
   * client1 and client2 are the two SocialClient values and must keep the same relative order as
   * socialClient1Provider and socialClient2Provider in provideInstance. client and client3 are of
   * different types.
   */
  public static ClientProfileInteractorImpl newClientProfileInteractorImpl(
      ClientProfileApiClient client, CurrentUserPersistent persistent, AuthInteractor interactor,
      SocialClient client1, SocialClient client2, ClientProfileUpdateEventPipelines pipelines,
      IntentActions actions, Validator validator, Converter converter,
      LanguagePersistent persistent1, SettingsApiClient client3) {
    // Arguments are passed straight through, so for the same dependency values this path and
    // provideInstance build interactors the same way.
    return new ClientProfileInteractorImpl(client, persistent, interactor, client1, client2, pipelines, actions, validator, converter, persistent1, client3);
  }
}
