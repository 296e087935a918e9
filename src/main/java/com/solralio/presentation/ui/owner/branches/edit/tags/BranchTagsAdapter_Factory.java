/*
 * Supplies BranchTagsAdapter objects to Dagger; with no dependencies, each creation path builds a
 * fresh adapter.
 */
package com.solralio.presentation.ui.owner.branches.edit.tags;

import dagger.internal.Factory;

public final class BranchTagsAdapter_Factory implements Factory<BranchTagsAdapter> {

    /**
     * One instance is shared by every create call, since it holds no fields.
     */
    private static final BranchTagsAdapter_Factory INSTANCE = new BranchTagsAdapter_Factory();

    @Override
    public BranchTagsAdapter get() {
        return provideInstance();
    }

    public static BranchTagsAdapter provideInstance() {
        return new BranchTagsAdapter();
    }

    public static BranchTagsAdapter_Factory create() {
        return INSTANCE;
    }

    public static BranchTagsAdapter newBranchTagsAdapter() {
        return new BranchTagsAdapter();
    }
}
