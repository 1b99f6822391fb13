/*
 * Fills the two injectable fields of an IdleReturnListener that already exists. injectMembers
 * fetches a fresh value from each stored provider and writes it through the static helpers. The
 * factory also calls these helpers right after construction, so both paths set the fields the same
 * way and in the same order.
 */
package app.lifecycle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase;

import app.navigation.MainTabIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class GoToHomeLifecycleCallback_MembersInjector implements MembersInjector<IdleReturnListener> {
    public final Provider<MainTabIntentFactory> mainIntentProvider;

    public final Provider<GetUserSessionUseCase> getUserUseCaseProvider;

    public GoToHomeLifecycleCallback_MembersInjector(Provider<MainTabIntentFactory> mainIntentProvider,
                                                     Provider<GetUserSessionUseCase> getUserUseCaseProvider) {
        this.mainIntentProvider = mainIntentProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
    }

    @Override
    public void injectMembers(IdleReturnListener instance) {
        injectMainIntent(instance, mainIntentProvider.get());
        injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    }

    /**
     * Returned as the MembersInjector interface, so callers see only injectMembers and not the
     * providers.
     */
    public static MembersInjector<IdleReturnListener> create(
            Provider<MainTabIntentFactory> mainIntentProvider,
            Provider<GetUserSessionUseCase> getUserUseCaseProvider) {
        return new GoToHomeLifecycleCallback_MembersInjector(mainIntentProvider, getUserUseCaseProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.application.GoToHomeLifecycleCallback.mainIntent")
    public static void injectMainIntent(IdleReturnListener instance, MainTabIntentFactory mainIntent) {
        instance.mainIntent = mainIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.application.GoToHomeLifecycleCallback.getUserUseCase")
    public static void injectGetUserUseCase(IdleReturnListener instance,
                                            GetUserSessionUseCase getUserUseCase) {
        instance.getUserUseCase = getUserUseCase;
    }
}
