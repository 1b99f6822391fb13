/*
 * Dagger factory that creates a new UserInfoDetailCollectorImpl on every get call from a
 * GetUserNameUseCase and a ConfigurationProvider, both fetched from their providers only at that
 * point. The static create and newInstance mirror the constructor, so a factory or a collector can
 * be built directly.
 */
package app.diagnostics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.age.ConfigurationProvider;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserIdentityFactory implements Factory<UserInfoDetailCollectorImpl> {
    public final Provider<ConfigurationProvider> configurationProvider;
    public final Provider<GetUserNameUseCase> getUserIdUseCaseProvider;

    /**
     * Arguments come use case first and configuration second, the reverse of the field
     * declarations; create, newInstance and the collector's constructor all use this same order,
     * so callers must not swap them.
     */
    public UserIdentityFactory(Provider<GetUserNameUseCase> getUserIdUseCaseProvider, Provider<ConfigurationProvider> configurationProvider) {
        this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
        this.configurationProvider = configurationProvider;
    }

    public static UserIdentityFactory create(Provider<GetUserNameUseCase> getUserIdUseCaseProvider, Provider<ConfigurationProvider> configurationProvider) {
        return new UserIdentityFactory(getUserIdUseCaseProvider, configurationProvider);
    }

    public static UserInfoDetailCollectorImpl newInstance(GetUserNameUseCase getUserIdUseCase, ConfigurationProvider configurationProvider) {
        return new UserInfoDetailCollectorImpl(getUserIdUseCase, configurationProvider);
    }

    @Override
    public UserInfoDetailCollectorImpl get() {
        return newInstance(this.getUserIdUseCaseProvider.get(), this.configurationProvider.get());
    }
}
