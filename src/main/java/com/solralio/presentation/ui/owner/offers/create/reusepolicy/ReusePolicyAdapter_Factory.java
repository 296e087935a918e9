/*
 * Hands out ReusePolicyAdapter objects for Dagger, creating a new one on every get() or
 * newReusePolicyAdapter() call.
 */
package com.solralio.presentation.ui.owner.offers.create.reusepolicy;

import dagger.internal.Factory;

public final class ReusePolicyAdapter_Factory implements Factory<ReusePolicyAdapter> {
  /**
   * Holds no state, so a single static instance is enough for all callers of create().
   */
  private static final ReusePolicyAdapter_Factory INSTANCE = new ReusePolicyAdapter_Factory();

  @Override
  public ReusePolicyAdapter get() {
    return provideInstance();
  }

  public static ReusePolicyAdapter provideInstance() {
    return new ReusePolicyAdapter();
  }

  public static ReusePolicyAdapter_Factory create() {
    return INSTANCE;
  }

  public static ReusePolicyAdapter newReusePolicyAdapter() {
    return new ReusePolicyAdapter();
  }
}
