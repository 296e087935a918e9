/*
 * Injects an OwnerBranchGalleryFragment. The view model factory and language setting go through
 * the shared BaseFragment_MembersInjector helpers, and the gallery adapter is written straight
 * into the fragment's own field. The adapter and language setting are fetched at injection time,
 * while the factory stays lazy until first used.
 */
package com.solralio.presentation.ui.owner.branches.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerBranchGalleryFragment_MembersInjector implements MembersInjector<OwnerBranchGalleryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<GalleryAdapter> galleryAdapterProvider;

  public OwnerBranchGalleryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<GalleryAdapter> galleryAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.galleryAdapterProvider = galleryAdapterProvider;
  }

  public static MembersInjector<OwnerBranchGalleryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<GalleryAdapter> galleryAdapterProvider) {
    return new OwnerBranchGalleryFragment_MembersInjector(
        viewModelFactoryProvider, languagePersistentProvider, galleryAdapterProvider);
  }

  @Override
  public void injectMembers(OwnerBranchGalleryFragment instance) {
    // Wrapping in DoubleCheck.lazy means the factory provider is not called during injection; the
    // first get() on the Lazy fetches the factory and later calls reuse it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    injectGalleryAdapter(instance, galleryAdapterProvider.get());
  }

  /**
   * This setter is static, so a component can set the adapter directly without building this
   * injector. It assigns the field as given, so a null adapter is stored as is.
   */
  public static void injectGalleryAdapter(
      OwnerBranchGalleryFragment instance, GalleryAdapter galleryAdapter) {
    instance.galleryAdapter = galleryAdapter;
  }
}
