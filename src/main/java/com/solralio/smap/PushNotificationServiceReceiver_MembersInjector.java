/*
 * Fills the three dependency fields of a PushNotificationServiceReceiver. The constructor keeps
 * three Providers. injectMembers resolves the two pipeline Providers at once but hands the
 * preference store over as a Lazy wrapper. Each value goes to a static setter that assigns the
 * field, and each setter can also be used alone to assign one field.
 */
package com.solralio.smap;

import com.solralio.core.pipelines.PushDataReceivedEventPipelines;
import com.solralio.core.pipelines.UpdateTokenEventPipelines;
import com.solralio.core.storage.PreferenceStore;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PushNotificationServiceReceiver_MembersInjector
    implements MembersInjector<PushNotificationServiceReceiver> {
  private final Provider<UpdateTokenEventPipelines> updateTokenEventPipelinesProvider;

  private final Provider<PushDataReceivedEventPipelines> pushDataReceivedEventPipelinesProvider;

  /**
   * Unlike the two pipeline providers, this one is not called during injection. It is wrapped and
   * read only when the receiver asks the Lazy for its value.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public PushNotificationServiceReceiver_MembersInjector(
      Provider<UpdateTokenEventPipelines> updateTokenEventPipelinesProvider,
      Provider<PushDataReceivedEventPipelines> pushDataReceivedEventPipelinesProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.updateTokenEventPipelinesProvider = updateTokenEventPipelinesProvider;
    this.pushDataReceivedEventPipelinesProvider = pushDataReceivedEventPipelinesProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static MembersInjector<PushNotificationServiceReceiver> create(
      Provider<UpdateTokenEventPipelines> updateTokenEventPipelinesProvider,
      Provider<PushDataReceivedEventPipelines> pushDataReceivedEventPipelinesProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new PushNotificationServiceReceiver_MembersInjector(
        updateTokenEventPipelinesProvider,
        pushDataReceivedEventPipelinesProvider,
        preferenceStoreProvider);
  }

  @Override
  public void injectMembers(PushNotificationServiceReceiver instance) {
    injectUpdateTokenEventPipelines(instance, updateTokenEventPipelinesProvider.get());
    injectPushDataReceivedEventPipelines(instance, pushDataReceivedEventPipelinesProvider.get());
    // DoubleCheck.lazy delays preferenceStoreProvider.get() until the first Lazy.get() and returns
    // that same instance on later calls. A receiver that never reads the store never has it built.
    injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
  }

  public static void injectUpdateTokenEventPipelines(
      PushNotificationServiceReceiver instance,
      UpdateTokenEventPipelines updateTokenEventPipelines) {
    instance.updateTokenEventPipelines = updateTokenEventPipelines;
  }

  public static void injectPushDataReceivedEventPipelines(
      PushNotificationServiceReceiver instance,
      PushDataReceivedEventPipelines pushDataReceivedEventPipelines) {
    instance.pushDataReceivedEventPipelines = pushDataReceivedEventPipelines;
  }

  /**
   * Takes the Lazy wrapper rather than a PreferenceStore, so the field holds a handle and callers
   * must call get() on it to reach the store.
   */
  public static void injectPreferenceStore(
      PushNotificationServiceReceiver instance,
      Lazy<PreferenceStore> preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }
}
