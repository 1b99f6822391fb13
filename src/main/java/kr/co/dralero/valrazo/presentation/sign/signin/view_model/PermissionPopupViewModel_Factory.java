/*
 * Builds a SignInViewModel from four dependencies. The constructor, or create, keeps one provider
 * for each. get() resolves all four and passes them to newInstance, which calls the
 * SignInViewModel constructor with the arguments in that same order. newInstance can also be
 * called directly with ready-made objects, skipping the providers.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;
import kr.co.dralero.valrazo.presentation.util.StringProvider;

import signin.SignInStatusUseCase;
import signin.SignOutUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PermissionPopupViewModel_Factory implements Factory<SignInViewModel> {
    /**
     * All four providers are resolved again on every get(), so each call builds a new
     * SignInViewModel. Only the dependencies inside it may be shared, depending on how each
     * provider is scoped.
     */
    public final Provider<UserRepositoryImpl> userRepositoryProvider;
    public final Provider<StringProvider> resourceProvider;
    /**
     * Despite the name, this provider supplies a SignInStatusUseCase. It is passed as the third
     * constructor argument.
     */
    public final Provider<SignInStatusUseCase> getShownOptionalPermissionPopupUseCaseProvider;
    public final Provider<SignOutUseCase> updateShownOptionalPermissionPopupUseCaseProvider;

    public PermissionPopupViewModel_Factory(
            Provider<UserRepositoryImpl> userRepositoryProvider,
            Provider<StringProvider> resourceProvider,
            Provider<SignInStatusUseCase> getShownOptionalPermissionPopupUseCaseProvider,
            Provider<SignOutUseCase> updateShownOptionalPermissionPopupUseCaseProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.resourceProvider = resourceProvider;
        this.getShownOptionalPermissionPopupUseCaseProvider = getShownOptionalPermissionPopupUseCaseProvider;
        this.updateShownOptionalPermissionPopupUseCaseProvider = updateShownOptionalPermissionPopupUseCaseProvider;
    }

    @Override
    public SignInViewModel get() {
        // Argument order must match newInstance and the SignInViewModel constructor. If one get()
        // throws, no view model is built.
        return newInstance(userRepositoryProvider.get(), resourceProvider.get(), getShownOptionalPermissionPopupUseCaseProvider.get(), updateShownOptionalPermissionPopupUseCaseProvider.get());
    }

    public static PermissionPopupViewModel_Factory create(
            Provider<UserRepositoryImpl> userRepositoryProvider,
            Provider<StringProvider> resourceProvider,
            Provider<SignInStatusUseCase> getShownOptionalPermissionPopupUseCaseProvider,
            Provider<SignOutUseCase> updateShownOptionalPermissionPopupUseCaseProvider) {
        return new PermissionPopupViewModel_Factory(userRepositoryProvider, resourceProvider, getShownOptionalPermissionPopupUseCaseProvider, updateShownOptionalPermissionPopupUseCaseProvider);
    }

    /**
     * Creates the view model straight from the given objects and does not check them for null.
     */
    public static SignInViewModel newInstance(UserRepositoryImpl userRepository,
            StringProvider resource, SignInStatusUseCase getShownOptionalPermissionPopupUseCase,
            SignOutUseCase updateShownOptionalPermissionPopupUseCase) {
        return new SignInViewModel(userRepository, resource, getShownOptionalPermissionPopupUseCase, updateShownOptionalPermissionPopupUseCase);
    }
}
