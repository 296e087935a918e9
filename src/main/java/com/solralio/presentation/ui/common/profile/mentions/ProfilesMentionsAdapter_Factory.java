/*
 * Supplies ProfilesMentionsAdapter instances, which need no dependencies, so one shared factory
 * object serves all callers.
 */
package com.solralio.presentation.ui.common.profile.mentions;

import dagger.internal.Factory;

public final class ProfilesMentionsAdapter_Factory implements Factory<ProfilesMentionsAdapter> {
  private static final ProfilesMentionsAdapter_Factory INSTANCE = new ProfilesMentionsAdapter_Factory();

  @Override
  public ProfilesMentionsAdapter get() {
    return provideInstance();
  }

  public static ProfilesMentionsAdapter provideInstance() {
    return new ProfilesMentionsAdapter();
  }

  public static ProfilesMentionsAdapter_Factory create() {
    // Always returns the same factory object, but each get() on it still builds a new adapter.
    return INSTANCE;
  }

  public static ProfilesMentionsAdapter newProfilesMentionsAdapter() {
    return new ProfilesMentionsAdapter();
  }
}
