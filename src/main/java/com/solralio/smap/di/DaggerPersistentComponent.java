/*
 * Builds the persistence graph on top of a MainToolsProvider. The App is read from that provider
 * through AppProvider and used to build one PreferenceStore. That store is then fed to both the
 * current-user and the language persistence objects. Each of the three bindings is wrapped in
 * DoubleCheck, so a provide method creates its object on the first call and returns the same one
 * afterwards. Both persistence objects share the single preference store.
 */
package com.solralio.smap.di;

import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.data.storage.PreferencesStoreImpl_Factory;
import com.solralio.di.App;
import com.solralio.di.component.MainToolsProvider;
import com.solralio.domain.persistent.CurrentUserPersistentImpl_Factory;
import com.solralio.domain.persistent.LanguagePersistentImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersistentComponent implements PersistentComponent {
  private Provider<PreferenceStore> bindPreferencesStoreProvider;

  private PreferencesStoreImpl_Factory preferencesStoreImplProvider;

  private Provider<CurrentUserPersistent> bindCurrentUserPersistentProvider;

  private CurrentUserPersistentImpl_Factory currentUserPersistentImplProvider;

  private LanguagePersistentImpl_Factory languagePersistentImplProvider;

  private Provider<LanguagePersistent> bindLanguagePersistentProvider;

  private AppProvider provideAppProvider;

  private DaggerPersistentComponent(DaggerPersistentComponent.Builder builder) {

    initialize(builder);
  }

  public static DaggerPersistentComponent.Builder builder() {
    return new DaggerPersistentComponent.Builder();
  }

  private void initialize(final DaggerPersistentComponent.Builder builder) {
    // AppProvider calls mainToolsProvider.provideApp() on each get() rather than here, so the App
    // is fetched only when the preference store is first built.
    this.provideAppProvider = new AppProvider(builder.mainToolsProvider);
    this.preferencesStoreImplProvider = PreferencesStoreImpl_Factory.create(provideAppProvider);
    this.bindPreferencesStoreProvider = DoubleCheck.provider((Provider) preferencesStoreImplProvider);
    // Built from the DoubleCheck-wrapped store rather than the raw factory, so user persistence
    // receives the single shared PreferenceStore instance.
    this.currentUserPersistentImplProvider = CurrentUserPersistentImpl_Factory.create(bindPreferencesStoreProvider);
    this.bindCurrentUserPersistentProvider = DoubleCheck.provider((Provider) currentUserPersistentImplProvider);
    // Uses the same wrapped store as the line above, so language and user persistence read and
    // write through one PreferenceStore.
    this.languagePersistentImplProvider = LanguagePersistentImpl_Factory.create(bindPreferencesStoreProvider);
    this.bindLanguagePersistentProvider = DoubleCheck.provider((Provider) languagePersistentImplProvider);
  }

  @Override
  public PreferenceStore providePreferencesStore() {
    return bindPreferencesStoreProvider.get();
  }

  @Override
  public CurrentUserPersistent provideUserPersistent() {
    return bindCurrentUserPersistentProvider.get();
  }

  @Override
  public LanguagePersistent provideLanguagePersistent() {
    return bindLanguagePersistentProvider.get();
  }

  private static class AppProvider implements Provider<App> {
    private final MainToolsProvider mainToolsProvider;

    AppProvider(MainToolsProvider mainToolsProvider) {
      this.mainToolsProvider = mainToolsProvider;
    }

    @Override
    public App get() {
      // A null App from the tools provider fails here with a NullPointerException carrying this
      // message, instead of reaching the store factory.
      return Preconditions.checkNotNull(mainToolsProvider.provideApp(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MainToolsProvider mainToolsProvider;

    private Builder() {
    }

    public Builder mainToolsProvider(MainToolsProvider mainToolsProvider) {
      this.mainToolsProvider = Preconditions.checkNotNull(mainToolsProvider);
      return this;
    }

    public PersistentComponent build() {
      // The graph cannot be built without a tools provider. mainToolsProvider(...) already rejects
      // null, so this check catches only the case where that setter was never called.
      if (mainToolsProvider == null) {
        throw new IllegalStateException(MainToolsProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersistentComponent(this);
    }
  }
}
