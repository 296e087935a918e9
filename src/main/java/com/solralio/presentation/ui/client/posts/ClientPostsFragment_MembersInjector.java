/*
 * Fills the injectable fields of a ClientPostsFragment. injectMembers sets the base fragment
 * fields through BaseFragment_MembersInjector: the view model factory lazily and the language
 * store eagerly. It then stores a DataSerializer through injectDataSerializer. The injector only
 * holds providers, so the same object can inject many fragments, and each call asks the providers
 * again.
 */
package com.solralio.presentation.ui.client.posts;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.DataSerializer;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientPostsFragment_MembersInjector implements MembersInjector<ClientPostsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<DataSerializer> dataSerializerProvider;

  public ClientPostsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  public static MembersInjector<ClientPostsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    return new ClientPostsFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, dataSerializerProvider);
  }

  @Override
  public void injectMembers(ClientPostsFragment instance) {
    // Only a Lazy handle is stored, so the view model factory is created the first time the
    // fragment calls get() on it, not during injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // The serializer is taken from its provider on every injectMembers call, so whether fragments
    // share one serializer depends on that provider.
    injectDataSerializer(instance, dataSerializerProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the field directly, and
   * nothing is validated.
   */
  public static void injectDataSerializer(ClientPostsFragment instance,
      DataSerializer dataSerializer) {
    instance.dataSerializer = dataSerializer;
  }
}
