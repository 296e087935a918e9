/*
 * Wires the employee home scope from one ApplicationProvider: the employee QR code interactor
 * feeds EmployeeQrViewModel, which is registered in a class-keyed provider map that backs the view
 * model factory. inject() then gives an EmployeeQrFragment a lazy handle to that factory and the
 * language persistence object taken from the ApplicationProvider. build() must see a non-null
 * ApplicationProvider, because initialize reads it when it creates the interactor provider.
 */
package com.solralio.presentation.ui.employee;

import androidx.lifecycle.ViewModel;

import com.solralio.core.domain.employee.EmployeeQrCodeInteractor;
import com.solralio.di.component.ApplicationProvider;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.di.DaggerViewModelFactory_Factory;
import com.solralio.presentation.ui.employee.qr.EmployeeQrFragment;
import com.solralio.presentation.ui.employee.qr.EmployeeQrViewModel;
import com.solralio.presentation.ui.employee.qr.EmployeeQrViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerEmployeeHomeComponent implements EmployeeHomeComponent {
  private DaggerViewModelFactory_Factory daggerViewModelFactoryProvider;

  private ApplicationProvider applicationProvider;

  private ApplicationProviderEmployeeQrCodeInteractorProvider employeeQrCodeInteractorProvider;

  private Provider<EmployeeQrViewModel> employeeQrViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  private DaggerEmployeeHomeComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The interactor provider is created and stored inline; it queries the ApplicationProvider
    // only when a view model is requested, not here.
    employeeQrViewModelProvider = EmployeeQrViewModel_Factory.create(employeeQrCodeInteractorProvider = new ApplicationProviderEmployeeQrCodeInteractorProvider(builder.applicationProvider));

    // The map has a single entry; the raw Provider cast lets the typed view model provider sit
    // under the generic Provider<ViewModel> value type.
    this.viewModelProvidersProvider = MapProviderFactory.<Class<? extends ViewModel>, Provider<ViewModel>>builder(1)
        .put(EmployeeQrViewModel.class, (Provider) employeeQrViewModelProvider)
        .build();


    this.daggerViewModelFactoryProvider = DaggerViewModelFactory_Factory.create(viewModelProvidersProvider);

    this.applicationProvider = builder.applicationProvider;
  }

  @Override
  public void inject(EmployeeQrFragment fragment) {
    injectEmployeeQrFragment(fragment);
  }

  @SuppressWarnings("unchecked")
  private EmployeeQrFragment injectEmployeeQrFragment(EmployeeQrFragment instance) {
    // DoubleCheck.lazy defers building the view model factory until the fragment first uses it,
    // then returns that same instance on later calls.
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, DoubleCheck.lazy((Provider) daggerViewModelFactoryProvider));
    // The language object is fetched immediately; a null return from the ApplicationProvider fails
    // here with a NullPointerException carrying this message.
    BaseFragment_MembersInjector.injectLanguagePersistent(
        instance,
        Preconditions.checkNotNull(
            applicationProvider.provideLanguagePersistent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public EmployeeHomeComponent build() {
      // Fails fast when the dependency was never set, since initialize would otherwise wrap a null
      // ApplicationProvider.
      if (applicationProvider == null) {
        throw new IllegalStateException(ApplicationProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmployeeHomeComponent(this);
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }
  }

  /**
   * Adapts the ApplicationProvider into a Provider so the view model factory can pull the
   * interactor on demand; each get() queries it again and rejects null.
   */
  private static class ApplicationProviderEmployeeQrCodeInteractorProvider implements Provider<EmployeeQrCodeInteractor> {
    private final ApplicationProvider applicationProvider;

    ApplicationProviderEmployeeQrCodeInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public EmployeeQrCodeInteractor get() {
      return Preconditions.checkNotNull(
          applicationProvider.provideEmployeeQrCodeInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
