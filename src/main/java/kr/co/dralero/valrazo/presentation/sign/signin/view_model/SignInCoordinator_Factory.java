/*
 * Builds an OldUserModifyViewModel from a user repository, an AuthHandler and a Context. get()
 * resolves the three providers and passes the values, in that order, to newInstance, which calls
 * the constructor. The qualifier recorded on the class marks the Context dependency as the
 * application context.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view_model;

import android.content.Context;

import auth.AuthHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class SignInCoordinator_Factory implements Factory<OldUserModifyViewModel> {
    public final Provider<UserRepositoryImpl> userRepositoryProvider;
    public final Provider<AuthHandler> signInManagerProvider;
    /**
     * Because of the ApplicationContext qualifier, this provider supplies the application context
     * rather than an activity.
     */
    public final Provider<Context> contextProvider;

    public SignInCoordinator_Factory(Provider<UserRepositoryImpl> userRepositoryProvider,
            Provider<AuthHandler> signInManagerProvider, Provider<Context> contextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.signInManagerProvider = signInManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OldUserModifyViewModel get() {
        // Each call builds a new view model from freshly resolved values, in the order repository,
        // AuthHandler, context.
        return newInstance(userRepositoryProvider.get(), signInManagerProvider.get(), contextProvider.get());
    }

    public static SignInCoordinator_Factory create(Provider<UserRepositoryImpl> userRepositoryProvider,
            Provider<AuthHandler> signInManagerProvider, Provider<Context> contextProvider) {
        return new SignInCoordinator_Factory(userRepositoryProvider, signInManagerProvider, contextProvider);
    }

    /**
     * Skips the providers and passes the three arguments directly to the constructor without
     * checking them.
     */
    public static OldUserModifyViewModel newInstance(UserRepositoryImpl userRepository,
            AuthHandler signInManager, Context context) {
        return new OldUserModifyViewModel(userRepository, signInManager, context);
    }
}
