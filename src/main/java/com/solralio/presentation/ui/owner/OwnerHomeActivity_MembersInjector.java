/*
 * Fills an OwnerHomeActivity with five dependencies: three members set through
 * BaseActivity_MembersInjector, and two fields of its own, current user persistence and system
 * event pipelines. injectMembers sets the base members first, then the activity's own, so code
 * that reads them after injection sees every field set. Only the view model factory is wrapped
 * lazily; the other four providers are resolved during injection.
 */
package com.solralio.presentation.ui.owner;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.pipelines.SystemEventPipelines;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerHomeActivity_MembersInjector implements MembersInjector<OwnerHomeActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  private final Provider<SystemEventPipelines> systemEventPipelinesProvider;

  public OwnerHomeActivity_MembersInjector(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.currentUserPersistentProvider = currentUserPersistentProvider;
    this.systemEventPipelinesProvider = systemEventPipelinesProvider;
  }

  public static MembersInjector<OwnerHomeActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    return new OwnerHomeActivity_MembersInjector(preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider, currentUserPersistentProvider, systemEventPipelinesProvider);
  }

  @Override
  public void injectMembers(OwnerHomeActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    // DoubleCheck.lazy defers and memoizes the factory, so the activity gets one factory instance
    // however often it reads the Lazy.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // The activity's own fields come after the base members; a provider that throws here leaves
    // the earlier fields already set.
    injectCurrentUserPersistent(instance, currentUserPersistentProvider.get());
    injectSystemEventPipelines(instance, systemEventPipelinesProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and must stay visible to this
   * package; the static form lets other code reuse it.
   */
  public static void injectCurrentUserPersistent(OwnerHomeActivity instance,
      CurrentUserPersistent currentUserPersistent) {
    instance.currentUserPersistent = currentUserPersistent;
  }

  public static void injectSystemEventPipelines(OwnerHomeActivity instance,
      SystemEventPipelines systemEventPipelines) {
    instance.systemEventPipelines = systemEventPipelines;
  }
}
