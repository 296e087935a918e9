/*
 * Wires the post details screen. A Builder takes the ApplicationProvider, and initialize turns its
 * interactor methods into Provider adapters and feeds them to the comments and post details view
 * model factories. The post details factory is registered in a one-entry class-to-provider map,
 * which is handed to DaggerViewModelFactory_Factory. The inject methods then give a
 * PostDetailsFragment or PostDetailsActivity that factory, lazily, plus the language store and
 * data serializer, and for the activity also the preference store, all taken directly from
 * ApplicationProvider. This wiring is built once in the constructor and shared by every later
 * injection through this component.
 */
package com.solralio.presentation.ui.common.posts.details;

import androidx.lifecycle.ViewModel;

import com.solralio.core.domain.client.posts.ClientPostsInteractor;
import com.solralio.core.domain.common.comments.CommentsInteractor;
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor;
import com.solralio.di.component.ApplicationProvider;
import com.solralio.presentation.base.BaseActivity_MembersInjector;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.di.DaggerViewModelFactory_Factory;
import com.solralio.presentation.ui.common.comments.CommentsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerPostDetailsComponent implements PostDetailsComponent {
    // Map from view-model class to the provider that builds it, passed to
    // DaggerViewModelFactory_Factory.create. Only PostDetailsViewModel is registered.
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMapProvider;

    private ClientPostsInteractorProvider provideClientPostsInteractorProvider;

    private ClientCommentsInteractorProvider provideClientCommentsInteractorProvider;

    private OwnerCommentsInteractorProvider provideOwnerCommentsInteractorProvider;

    // Serves only as an input to the post details factory and is not put in the map.
    // CommentsViewModel is therefore reached only as a dependency of PostDetailsViewModel.
    private CommentsViewModel_Factory commentsViewModelProvider;

    private OwnerPostsInteractorProvider provideOwnerPostsInteractorProvider;

    private PostDetailsViewModel_Factory postDetailsViewModelProvider;

    private DaggerViewModelFactory_Factory daggerViewModelFactoryProvider;

    // Kept for the inject methods, which call it directly rather than through Provider adapters.
    private ApplicationProvider applicationProvider;

    // Private, so instances come only from Builder.build, which has already checked that
    // applicationProvider is set.
    private DaggerPostDetailsComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Methods below are for internal use
     */
    private void initialize(final Builder builder) {
        // The adapters are created before the factories below, because the create calls receive
        // these fields as arguments. Running those calls first would pass null.
        this.provideOwnerPostsInteractorProvider = new OwnerPostsInteractorProvider(builder.applicationProvider);
        this.provideClientPostsInteractorProvider = new ClientPostsInteractorProvider(builder.applicationProvider);
        this.provideClientCommentsInteractorProvider = new ClientCommentsInteractorProvider(builder.applicationProvider);
        this.provideOwnerCommentsInteractorProvider = new OwnerCommentsInteractorProvider(builder.applicationProvider);
        // The client adapter is passed first and the owner adapter second. Both have type
        // Provider<CommentsInteractor>, so swapping them would still compile without complaint.
        this.commentsViewModelProvider = CommentsViewModel_Factory.create(provideClientCommentsInteractorProvider, provideOwnerCommentsInteractorProvider);
        this.postDetailsViewModelProvider = PostDetailsViewModel_Factory.create(provideOwnerPostsInteractorProvider, provideClientPostsInteractorProvider, commentsViewModelProvider);
        // The raw Provider cast lets the PostDetailsViewModel factory sit in a map typed
        // Provider<ViewModel>; builder(1) sizes the map for its single entry.
        this.viewModelProviderMapProvider = MapProviderFactory.<Class<? extends ViewModel>, Provider<ViewModel>>builder(1).put(PostDetailsViewModel.class, ((Provider) postDetailsViewModelProvider)).build();
        // This factory wraps the map provider and is what the inject methods hand out lazily.
        this.daggerViewModelFactoryProvider = DaggerViewModelFactory_Factory.create(viewModelProviderMapProvider);
        // Assigned last, but no step above reads this field, because initialize uses
        // builder.applicationProvider throughout.
        this.applicationProvider = builder.applicationProvider;
    }

    @Override
    public void inject(PostDetailsFragment postDetailsFragment) {
        injectPostDetailsFragment(postDetailsFragment);
    }

    @Override
    public void inject(PostDetailsActivity postDetailsActivity) {
        injectPostDetailsActivity(postDetailsActivity);
    }

    private PostDetailsFragment injectPostDetailsFragment(PostDetailsFragment instance) {
        // Each injection makes a new Lazy, so a fragment resolves the view-model factory at most
        // once, on its first get, and separate fragments each resolve their own.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
        // checkNotNull throws with this message if ApplicationProvider returns null, so a missing
        // value fails at injection time rather than later in the screen.
        BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
        PostDetailsFragment_MembersInjector.injectDataSerializer(instance, Preconditions.checkNotNull(applicationProvider.provideDataSerializer(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PostDetailsActivity injectPostDetailsActivity(PostDetailsActivity instance) {
        // The activity also gets the preference store, which the fragment path does not set. Its
        // data serializer is set only after the base fields.
        BaseActivity_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(applicationProvider.providePreferencesStore(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
        BaseActivity_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
        PostDetailsActivity_MembersInjector.injectDataSerializer(instance, Preconditions.checkNotNull(applicationProvider.provideDataSerializer(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private static class ClientPostsInteractorProvider implements Provider<ClientPostsInteractor> {
        private final ApplicationProvider applicationProvider;

        ClientPostsInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public ClientPostsInteractor get() {
            // Calls ApplicationProvider on every get with no caching, so each call returns
            // whatever that method returns. A null return throws NullPointerException.
            return Preconditions.checkNotNull(applicationProvider.provideClientPostsInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same null check as above, but it reads the client comments interactor.
    // OwnerCommentsInteractorProvider has the same return type and differs only in the method it
    // calls.
    private static class ClientCommentsInteractorProvider implements Provider<CommentsInteractor> {
        private final ApplicationProvider applicationProvider;

        ClientCommentsInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public CommentsInteractor get() {
            return Preconditions.checkNotNull(applicationProvider.provideClientCommentsInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Supplies the owner branch posts interactor as the first argument to
    // PostDetailsViewModel_Factory.create.
    private static class OwnerPostsInteractorProvider implements Provider<OwnerBranchPostsInteractor> {
        private final ApplicationProvider applicationProvider;

        OwnerPostsInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public OwnerBranchPostsInteractor get() {
            return Preconditions.checkNotNull(applicationProvider.provideOwnerPostsInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class OwnerCommentsInteractorProvider implements Provider<CommentsInteractor> {
        private final ApplicationProvider applicationProvider;

        OwnerCommentsInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public CommentsInteractor get() {
            return Preconditions.checkNotNull(applicationProvider.provideOwnerCommentsInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Collects the one required dependency before the component is built.
    public static final class Builder {
        private ApplicationProvider applicationProvider;

        private Builder() {
        }

        public Builder applicationProvider(ApplicationProvider applicationProvider) {
            // Rejects null immediately, so the null check in build only catches the case where
            // this setter was never called.
            this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
            return this;
        }

        public PostDetailsComponent build() {
            // For example, builder().build() without applicationProvider throws
            // IllegalStateException with ApplicationProvider's canonical class name followed by "
            // must be set".
            if (applicationProvider == null) {
                throw new IllegalStateException(ApplicationProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerPostDetailsComponent(this);
        }
    }
}
