/*
 * Fills a CommonBranchActivity's injected fields from four providers. The preference store and
 * LanguagePersistent are fetched immediately. The view model factory and the unauthorized-state
 * handler are wrapped in DoubleCheck.lazy, so each is obtained on first use and then reused. Base
 * activity fields are set through BaseActivity_MembersInjector before the activity's own handler
 * field.
 */
package com.solralio.presentation.ui.common.branch;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.domain.UnauthrorizedStateHandler;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CommonBranchActivity_MembersInjector implements MembersInjector<CommonBranchActivity> {
  /**
   * Read with get at each injection, so every activity receives whatever this provider returns at
   * that moment.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<UnauthrorizedStateHandler> onAuthorizedStateHandlerProvider;

  public CommonBranchActivity_MembersInjector(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<UnauthrorizedStateHandler> onAuthorizedStateHandlerProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.onAuthorizedStateHandlerProvider = onAuthorizedStateHandlerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order the injector
   * stores them.
   */
  public static MembersInjector<CommonBranchActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<UnauthrorizedStateHandler> onAuthorizedStateHandlerProvider) {
    return new CommonBranchActivity_MembersInjector(preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider, onAuthorizedStateHandlerProvider);
  }

  @Override
  public void injectMembers(CommonBranchActivity instance) {
    // Order follows the class hierarchy: the base activity fields come first, then the handler
    // declared on CommonBranchActivity.
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // Passed as a Lazy so the handler is not resolved until the activity first calls get on it; a
    // new Lazy is made for each injected activity.
    injectOnAuthorizedStateHandler(instance, DoubleCheck.lazy(onAuthorizedStateHandlerProvider));
  }

  /**
   * Assigns the field directly, so onAuthorizedStateHandler must stay non-private and reachable
   * from this package for this to compile.
   */
  public static void injectOnAuthorizedStateHandler(CommonBranchActivity instance,
      Lazy<UnauthrorizedStateHandler> onAuthorizedStateHandler) {
    instance.onAuthorizedStateHandler = onAuthorizedStateHandler;
  }
}
