/*
 * Injects an OwnerBranchPostsFragment in four steps: first the base view model factory and
 * language setting through BaseFragment_MembersInjector, then the fragment's own posts adapter and
 * data serializer through the static setters below. All values except the factory are fetched
 * during injectMembers; the factory is wrapped in DoubleCheck.lazy and fetched on first use.
 * DaggerOwnerBranchPostsComponent also calls the static setters directly.
 */
package com.solralio.presentation.ui.owner.branches.posts;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.DataSerializer;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.ui.common.posts.PostsPagedAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerBranchPostsFragment_MembersInjector implements MembersInjector<OwnerBranchPostsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<PostsPagedAdapter> postsAdapterProvider;

  private final Provider<DataSerializer> dataSerializerProvider;

  public OwnerBranchPostsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<PostsPagedAdapter> postsAdapterProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.postsAdapterProvider = postsAdapterProvider;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  public static MembersInjector<OwnerBranchPostsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<PostsPagedAdapter> postsAdapterProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    return new OwnerBranchPostsFragment_MembersInjector(
        viewModelFactoryProvider,
        languagePersistentProvider,
        postsAdapterProvider,
        dataSerializerProvider);
  }

  @Override
  public void injectMembers(OwnerBranchPostsFragment instance) {
    // Base fields come first, then the fragment's own, so a provider that throws leaves the later
    // fields unset.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    injectPostsAdapter(instance, postsAdapterProvider.get());
    injectDataSerializer(instance, dataSerializerProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null adapter is stored as is; this requires the
   * field to be visible from this package.
   */
  public static void injectPostsAdapter(
      OwnerBranchPostsFragment instance, PostsPagedAdapter postsAdapter) {
    instance.postsAdapter = postsAdapter;
  }

  /**
   * Same direct assignment for the serializer, and a null value is stored unchanged.
   */
  public static void injectDataSerializer(
      OwnerBranchPostsFragment instance, DataSerializer dataSerializer) {
    instance.dataSerializer = dataSerializer;
  }
}
