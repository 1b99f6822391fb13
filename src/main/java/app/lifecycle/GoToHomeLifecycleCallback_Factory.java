/*
 * Produces IdleReturnListener objects for Dagger by field injection. The listener is built with
 * its no-argument constructor, and then its mainIntent and getUserUseCase fields are filled
 * through GoToHomeLifecycleCallback_MembersInjector from the two providers held here.
 */
package app.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase;

import app.navigation.MainTabIntentFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GoToHomeLifecycleCallback_Factory implements Factory<IdleReturnListener> {
    public final Provider<MainTabIntentFactory> mainIntentProvider;

    public final Provider<GetUserSessionUseCase> getUserUseCaseProvider;

    public GoToHomeLifecycleCallback_Factory(Provider<MainTabIntentFactory> mainIntentProvider,
                                             Provider<GetUserSessionUseCase> getUserUseCaseProvider) {
        this.mainIntentProvider = mainIntentProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
    }

    @Override
    public IdleReturnListener get() {
        // The fields are not yet injected while the constructor runs, so nothing in it can rely on
        // them; both are assigned only after construction, mainIntent first.
        IdleReturnListener instance = newInstance();
        GoToHomeLifecycleCallback_MembersInjector.injectMainIntent(instance, mainIntentProvider.get());
        GoToHomeLifecycleCallback_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
        return instance;
    }

    public static GoToHomeLifecycleCallback_Factory create(
            Provider<MainTabIntentFactory> mainIntentProvider,
            Provider<GetUserSessionUseCase> getUserUseCaseProvider) {
        return new GoToHomeLifecycleCallback_Factory(mainIntentProvider, getUserUseCaseProvider);
    }

    /**
     * Returns a bare listener with neither field injected; callers that bypass get must inject
     * both themselves.
     */
    public static IdleReturnListener newInstance() {
        return new IdleReturnListener();
    }
}
