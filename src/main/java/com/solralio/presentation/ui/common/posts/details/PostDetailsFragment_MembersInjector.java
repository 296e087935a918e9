/*
 * Injects a PostDetailsFragment with a lazily built view-model factory and the language store,
 * then its own data serializer. Unlike the activity injector it sets no preference store, since
 * only BaseFragment setters are called here.
 */
package com.solralio.presentation.ui.common.posts.details;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.DataSerializer;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostDetailsFragment_MembersInjector implements MembersInjector<PostDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<DataSerializer> dataSerializerProvider;

  public PostDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  public static MembersInjector<PostDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    return new PostDetailsFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, dataSerializerProvider);
  }

  @Override
  public void injectMembers(PostDetailsFragment instance) {
    // Each call creates a new Lazy around the same provider, so the memoized factory belongs to
    // one fragment instance.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // Runs after the base fields, and the serializer is resolved eagerly.
    injectDataSerializer(instance, dataSerializerProvider.get());
  }

  // Static and public so that DaggerPostDetailsComponent can set the field with a value it has
  // already null-checked. This method itself performs no null check.
  public static void injectDataSerializer(PostDetailsFragment instance,
      DataSerializer dataSerializer) {
    instance.dataSerializer = dataSerializer;
  }
}
