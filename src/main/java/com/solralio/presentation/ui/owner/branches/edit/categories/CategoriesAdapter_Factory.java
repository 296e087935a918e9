/*
 * Supplies CategoriesAdapter objects to Dagger with no dependencies; every path through get,
 * provideInstance or newCategoriesAdapter constructs a new adapter.
 */
package com.solralio.presentation.ui.owner.branches.edit.categories;

import dagger.internal.Factory;

public final class CategoriesAdapter_Factory implements Factory<CategoriesAdapter> {

    /**
     * Shared by every call to create, since the factory holds no per-caller state.
     */
    private static final CategoriesAdapter_Factory INSTANCE = new CategoriesAdapter_Factory();

    @Override
    public CategoriesAdapter get() {
        return provideInstance();
    }

    public static CategoriesAdapter provideInstance() {
        return new CategoriesAdapter();
    }

    public static CategoriesAdapter_Factory create() {
        return INSTANCE;
    }

    public static CategoriesAdapter newCategoriesAdapter() {
        return new CategoriesAdapter();
    }
}
