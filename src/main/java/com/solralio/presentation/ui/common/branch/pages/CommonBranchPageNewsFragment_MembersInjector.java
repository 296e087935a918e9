/*
 * Fills the dependencies of an already created CommonBranchPageNewsFragment. Four providers are
 * stored at construction. injectMembers then sets the base-fragment view-model factory and
 * language store through BaseFragment_MembersInjector, followed by the fragment's postsAdapter and
 * dataSerializer fields. Every call to injectMembers fetches new values from the providers, so
 * sharing between fragments is decided by the providers, not here.
 */
package com.solralio.presentation.ui.common.branch.pages;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.DataSerializer;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.ui.common.posts.PostsPagedAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CommonBranchPageNewsFragment_MembersInjector implements MembersInjector<CommonBranchPageNewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<PostsPagedAdapter> postsAdapterProvider;

  private final Provider<DataSerializer> dataSerializerProvider;

  public CommonBranchPageNewsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<PostsPagedAdapter> postsAdapterProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.postsAdapterProvider = postsAdapterProvider;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  /**
   * Does the same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CommonBranchPageNewsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<PostsPagedAdapter> postsAdapterProvider,
      Provider<DataSerializer> dataSerializerProvider) {
    return new CommonBranchPageNewsFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, postsAdapterProvider, dataSerializerProvider);
  }

  @Override
  public void injectMembers(CommonBranchPageNewsFragment instance) {
    // The view-model factory is wrapped so its provider runs only when the fragment first uses it,
    // and the result is then cached; the language store, posts adapter and serializer are fetched
    // immediately.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    injectPostsAdapter(instance, postsAdapterProvider.get());
    injectDataSerializer(instance, dataSerializerProvider.get());
  }

  /**
   * Assigns the field directly, so postsAdapter, and dataSerializer below, must not be private on
   * the fragment.
   */
  public static void injectPostsAdapter(CommonBranchPageNewsFragment instance,
      PostsPagedAdapter postsAdapter) {
    instance.postsAdapter = postsAdapter;
  }

  public static void injectDataSerializer(CommonBranchPageNewsFragment instance,
      DataSerializer dataSerializer) {
    instance.dataSerializer = dataSerializer;
  }
}
