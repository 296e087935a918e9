/*
 * Injects a PostDetailsActivity. The three base-activity fields go through
 * BaseActivity_MembersInjector, then the activity's own dataSerializer field is set by
 * injectDataSerializer. The static setter is public, so DaggerPostDetailsComponent calls it
 * directly without building this injector.
 */
package com.solralio.presentation.ui.common.posts.details;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.core.system.DataSerializer;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostDetailsActivity_MembersInjector implements MembersInjector<PostDetailsActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<DataSerializer> dataSerializerProvider;

  public PostDetailsActivity_MembersInjector(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  public static MembersInjector<PostDetailsActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    return new PostDetailsActivity_MembersInjector(preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider, dataSerializerProvider);
  }

  @Override
  public void injectMembers(PostDetailsActivity instance) {
    // Base-class fields are set before the subclass field, the same order that
    // DaggerPostDetailsComponent's activity injection uses.
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // The serializer is fetched from its provider on each injection, unlike the view-model
    // factory, which is deferred.
    injectDataSerializer(instance, dataSerializerProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package. No check is made
  // here, so passing null simply stores null.
  public static void injectDataSerializer(PostDetailsActivity instance,
      DataSerializer dataSerializer) {
    instance.dataSerializer = dataSerializer;
  }
}
