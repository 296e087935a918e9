/*
 * Supplies BranchScheduleAdapter objects to Dagger with no dependencies; get, provideInstance and
 * newBranchScheduleAdapter each construct a separate adapter.
 */
package com.solralio.presentation.ui.owner.branches.edit.schedule;

import dagger.internal.Factory;

public final class BranchScheduleAdapter_Factory implements Factory<BranchScheduleAdapter> {

    /**
     * A single shared factory is enough, since it has no fields to differ between callers.
     */
    private static final BranchScheduleAdapter_Factory INSTANCE = new BranchScheduleAdapter_Factory();

    @Override
    public BranchScheduleAdapter get() {
        return provideInstance();
    }

    public static BranchScheduleAdapter provideInstance() {
        return new BranchScheduleAdapter();
    }

    public static BranchScheduleAdapter_Factory create() {
        return INSTANCE;
    }

    public static BranchScheduleAdapter newBranchScheduleAdapter() {
        return new BranchScheduleAdapter();
    }
}
