/*
 * Fills the injectable fields of an OwnerBranchPostsEditFragment from three providers held since
 * construction. injectMembers first hands the view-model factory and the language store to the
 * shared base-fragment injector, then sets the gallery adapter on the fragment's own field. Only
 * the view-model factory is wrapped in DoubleCheck.lazy, so it is fetched on first use and then
 * reused, while the other two values are fetched at once on each injectMembers call.
 */
package com.solralio.presentation.ui.owner.branches.posts.edit;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.ui.owner.branches.gallery.GalleryAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerBranchPostsEditFragment_MembersInjector implements MembersInjector<OwnerBranchPostsEditFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<GalleryAdapter> galleryAdapterProvider;

  public OwnerBranchPostsEditFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<GalleryAdapter> galleryAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.galleryAdapterProvider = galleryAdapterProvider;
  }

  public static MembersInjector<OwnerBranchPostsEditFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<GalleryAdapter> galleryAdapterProvider) {
    return new OwnerBranchPostsEditFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, galleryAdapterProvider);
  }

  @Override
  public void injectMembers(OwnerBranchPostsEditFragment instance) {
    // DoubleCheck.lazy defers the factory lookup until the fragment first asks for it, and the
    // same Lazy then keeps returning that one instance.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // Writes the adapter straight into the fragment's field, so that field must stay non-private
    // and visible from this package.
    injectGalleryAdapter(instance, galleryAdapterProvider.get());
  }

  /**
   * Static so a component can set the adapter without building this injector; it does no null
   * check and overwrites any earlier value.
   */
  public static void injectGalleryAdapter(OwnerBranchPostsEditFragment instance,
      GalleryAdapter galleryAdapter) {
    instance.galleryAdapter = galleryAdapter;
  }
}
