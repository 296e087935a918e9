/*
 * Fills the injectable fields of a ClientProfileAboutFragment. injectMembers first sets the base
 * fragment fields: a lazy view model factory and an eagerly fetched language store. Then
 * injectIntentActions stores an IntentActions object taken from its provider. The providers given
 * to create() or the constructor are kept and queried on each injection, so one injector serves
 * many fragments.
 */
package com.solralio.presentation.ui.client.profile;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.IntentActions;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientProfileAboutFragment_MembersInjector implements MembersInjector<ClientProfileAboutFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<IntentActions> intentActionsProvider;

  public ClientProfileAboutFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<IntentActions> intentActionsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.intentActionsProvider = intentActionsProvider;
  }

  public static MembersInjector<ClientProfileAboutFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<IntentActions> intentActionsProvider) {
    return new ClientProfileAboutFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, intentActionsProvider);
  }

  @Override
  public void injectMembers(ClientProfileAboutFragment instance) {
    // The view model factory is wrapped with DoubleCheck.lazy, so its provider is called at most
    // once per Lazy handle, and only when the fragment first asks for it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // Runs last, after the base fields are in place. Its provider is called during injection, not
    // later.
    injectIntentActions(instance, intentActionsProvider.get());
  }

  /**
   * Static setter that assigns the field directly. It can be used on its own, and it stores null
   * if null is passed.
   */
  public static void injectIntentActions(ClientProfileAboutFragment instance,
      IntentActions intentActions) {
    instance.intentActions = intentActions;
  }
}
