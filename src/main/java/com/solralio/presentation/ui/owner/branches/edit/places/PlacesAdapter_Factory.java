/*
 * Supplies PlacesAdapter objects to Dagger; the adapter takes no dependencies, so every creation
 * path simply constructs a new one.
 */
package com.solralio.presentation.ui.owner.branches.edit.places;

import dagger.internal.Factory;

public final class PlacesAdapter_Factory implements Factory<PlacesAdapter> {

    /**
     * Reused by every create call because the factory holds no state.
     */
    private static final PlacesAdapter_Factory INSTANCE = new PlacesAdapter_Factory();

    @Override
    public PlacesAdapter get() {
        return provideInstance();
    }

    public static PlacesAdapter provideInstance() {
        return new PlacesAdapter();
    }

    public static PlacesAdapter_Factory create() {
        return INSTANCE;
    }

    public static PlacesAdapter newPlacesAdapter() {
        return new PlacesAdapter();
    }
}
