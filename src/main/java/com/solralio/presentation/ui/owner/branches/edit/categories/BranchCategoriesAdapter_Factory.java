/*
 * Supplies BranchCategoriesAdapter objects to Dagger; the adapter needs no dependencies, so get,
 * provideInstance and newBranchCategoriesAdapter each just construct a new adapter.
 */
package com.solralio.presentation.ui.owner.branches.edit.categories;

import dagger.internal.Factory;

public final class BranchCategoriesAdapter_Factory implements Factory<BranchCategoriesAdapter> {

    /**
     * One factory serves every caller because it holds no fields, and create returns this same
     * instance.
     */
    private static final BranchCategoriesAdapter_Factory INSTANCE = new BranchCategoriesAdapter_Factory();

    @Override
    public BranchCategoriesAdapter get() {
        return provideInstance();
    }

    public static BranchCategoriesAdapter provideInstance() {
        return new BranchCategoriesAdapter();
    }

    public static BranchCategoriesAdapter_Factory create() {
        return INSTANCE;
    }

    public static BranchCategoriesAdapter newBranchCategoriesAdapter() {
        return new BranchCategoriesAdapter();
    }
}
