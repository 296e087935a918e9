/*
 * Builds OwnerBranchEditViewModel objects for Dagger from six providers, one per constructor
 * dependency. The constructor stores the providers, and get() hands them to provideInstance.
 * provideInstance resolves each provider and calls the view model constructor with the results.
 * create wraps a set of providers in a new factory. newOwnerBranchEditViewModel skips providers
 * entirely and takes interactors the caller already holds. The factory keeps no state beyond its
 * final provider fields, so every get() constructs a new view model.
 */
package com.solralio.presentation.ui.owner.branches.edit;

import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.categories.CategoriesInteractor;
import com.solralio.core.domain.owner.tags.TagsInteractor;
import com.solralio.core.domain.places.PlacesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchEditViewModel_Factory implements Factory<OwnerBranchEditViewModel> {

    /**
     * The six provider fields are final and set only in the constructor, so a factory stays bound
     * to the providers it was created with.
     */
    private final Provider<CategoriesInteractor> categoriesInteractorProvider;

    private final Provider<PlacesInteractor> placesInteractorProvider;

    private final Provider<TagsInteractor> tagsInteractorProvider;

    /**
     * The name is kept as it stands; this provider supplies the OwnerBranchEditInteractor, which
     * becomes the fourth constructor argument.
     */
    private final Provider<OwnerBranchEditInteractor> editBranchEditInteractorProvider;

    private final Provider<OwnerBranchesInteractor> branchesInteractorProvider;

    private final Provider<OwnerBranchScheduleInteractor> scheduleInteractorProvider;

    public OwnerBranchEditViewModel_Factory(
            Provider<CategoriesInteractor> categoriesInteractorProvider,
            Provider<PlacesInteractor> placesInteractorProvider,
            Provider<TagsInteractor> tagsInteractorProvider,
            Provider<OwnerBranchEditInteractor> editBranchEditInteractorProvider,
            Provider<OwnerBranchesInteractor> branchesInteractorProvider,
            Provider<OwnerBranchScheduleInteractor> scheduleInteractorProvider) {
        this.categoriesInteractorProvider = categoriesInteractorProvider;
        this.placesInteractorProvider = placesInteractorProvider;
        this.tagsInteractorProvider = tagsInteractorProvider;
        this.editBranchEditInteractorProvider = editBranchEditInteractorProvider;
        this.branchesInteractorProvider = branchesInteractorProvider;
        this.scheduleInteractorProvider = scheduleInteractorProvider;
    }

    /**
     * Each call resolves all six providers again, so whether two view models share an interactor
     * depends on how those providers are scoped, not on this factory.
     */
    @Override
    public OwnerBranchEditViewModel get() {
        return provideInstance(
                categoriesInteractorProvider,
                placesInteractorProvider,
                tagsInteractorProvider,
                editBranchEditInteractorProvider,
                branchesInteractorProvider,
                scheduleInteractorProvider
        );
    }

    /**
     * Static so a caller holding providers can build the view model without a factory object. The
     * providers are resolved left to right in constructor-parameter order, and if one throws,
     * construction stops before any view model exists.
     */
    public static OwnerBranchEditViewModel provideInstance(
            Provider<CategoriesInteractor> categoriesInteractorProvider,
            Provider<PlacesInteractor> placesInteractorProvider,
            Provider<TagsInteractor> tagsInteractorProvider,
            Provider<OwnerBranchEditInteractor> editBranchEditInteractorProvider,
            Provider<OwnerBranchesInteractor> branchesInteractorProvider,
            Provider<OwnerBranchScheduleInteractor> scheduleInteractorProvider) {
        return new OwnerBranchEditViewModel(
                categoriesInteractorProvider.get(),
                placesInteractorProvider.get(),
                tagsInteractorProvider.get(),
                editBranchEditInteractorProvider.get(),
                branchesInteractorProvider.get(),
                scheduleInteractorProvider.get()
        );
    }

    /**
     * Unlike the adapter factories, this returns a new factory on each call, because each one
     * carries its own set of providers.
     */
    public static OwnerBranchEditViewModel_Factory create(
            Provider<CategoriesInteractor> categoriesInteractorProvider,
            Provider<PlacesInteractor> placesInteractorProvider,
            Provider<TagsInteractor> tagsInteractorProvider,
            Provider<OwnerBranchEditInteractor> editBranchEditInteractorProvider,
            Provider<OwnerBranchesInteractor> branchesInteractorProvider,
            Provider<OwnerBranchScheduleInteractor> scheduleInteractorProvider) {
        return new OwnerBranchEditViewModel_Factory(
                categoriesInteractorProvider,
                placesInteractorProvider,
                tagsInteractorProvider,
                editBranchEditInteractorProvider,
                branchesInteractorProvider,
                scheduleInteractorProvider
        );
    }

    /**
     * Takes interactors that are already resolved, so no Provider lookup happens; the caller is
     * responsible for what it passes in.
     */
    public static OwnerBranchEditViewModel newOwnerBranchEditViewModel(CategoriesInteractor categoriesInteractor, PlacesInteractor placesInteractor, TagsInteractor tagsInteractor, OwnerBranchEditInteractor editBranchEditInteractor, OwnerBranchesInteractor branchesInteractor, OwnerBranchScheduleInteractor scheduleInteractor) {
        return new OwnerBranchEditViewModel(categoriesInteractor, placesInteractor, tagsInteractor, editBranchEditInteractor, branchesInteractor, scheduleInteractor);
    }
}
