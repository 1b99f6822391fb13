/*
 * Dagger factory that builds a SignInManager by constructor injection. The constructor and
 * create() only store the fourteen providers. get() resolves every provider in field order and
 * hands the results to newInstance, which calls the SignInManager constructor. Nothing is cached
 * here, so each get() constructs a new SignInManager.
 */
package kr.co.dralero.valrazo.presentation.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl;
import kr.co.dralero.valrazo.data.user.UserDataManager;
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import app.age.ConfigurationProvider;
import app.navigation.ProfileSetupIntents;
import app.navigation.SignUpIntentFactory;
import app.navigation.WebIntentFactory;
import app.navigation.LoginEmailActivityIntentFactory;
import app.notice.NoticePopupState;
import app.pigment.review.SyroRexRepository;
import app.product.repo.ProductRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppDependencyFactory implements Factory<SignInManager> {
    /**
     * Field names follow SignInManager's constructor parameters rather than their types. For
     * example, createSignUpIntentProvider supplies a SignUpIntentFactory, so match fields by
     * position, not by name.
     */
    public final Provider<UserRepositoryImpl> userRepositoryProvider;

    public final Provider<ReviewRepositoryImpl> reviewRepositoryProvider;

    public final Provider<UserDataManager> userDataManagerProvider;

    public final Provider<ProductRepository> compareProductRepositoryProvider;

    public final Provider<SyroRexRepository> syroRexRepositoryProvider;

    public final Provider<SignUpIntentFactory> createSignUpIntentProvider;

    /**
     * Yields the BrazeEventTracker that is handed on as the braze argument.
     */
    public final Provider<BrazeEventTracker> brazeProvider;

    /**
     * Yields a LoginEmailActivityIntentFactory, which is passed on as createLoginEmailIntent.
     */
    public final Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider;

    /**
     * This factory carries no qualifier, so it takes whatever plain SharedPreferences binding the
     * graph provides.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * NoticePopupState is also injected into the in-app message listener; whether both receive the
     * same object depends on its binding.
     */
    public final Provider<NoticePopupState> noticePopupStateProvider;

    /**
     * Yields ProfileSetupIntents, which is passed on as createOldUserModifyIntent.
     */
    public final Provider<ProfileSetupIntents> createOldUserModifyIntentProvider;

    public final Provider<ApplicationUtil> applicationUtilProvider;

    /**
     * Yields a WebIntentFactory, which is passed on as createEntranceIntent.
     */
    public final Provider<WebIntentFactory> createEntranceIntentProvider;

    public final Provider<ConfigurationProvider> configurationProvider;

    /**
     * Only stores references and resolves no provider, so building the factory is cheap; a
     * provider that would fail only fails when get() runs. Null providers are not checked and
     * would throw a NullPointerException at get().
     */
    public AppDependencyFactory(Provider<UserRepositoryImpl> userRepositoryProvider, Provider<ReviewRepositoryImpl> reviewRepositoryProvider, Provider<UserDataManager> userDataManagerProvider, Provider<ProductRepository> compareProductRepositoryProvider, Provider<SyroRexRepository> syroRexRepositoryProvider, Provider<SignUpIntentFactory> createSignUpIntentProvider, Provider<BrazeEventTracker> brazeProvider, Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<NoticePopupState> noticePopupStateProvider, Provider<ProfileSetupIntents> createOldUserModifyIntentProvider, Provider<ApplicationUtil> applicationUtilProvider, Provider<WebIntentFactory> createEntranceIntentProvider, Provider<ConfigurationProvider> configurationProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.reviewRepositoryProvider = reviewRepositoryProvider;
        this.userDataManagerProvider = userDataManagerProvider;
        this.compareProductRepositoryProvider = compareProductRepositoryProvider;
        this.syroRexRepositoryProvider = syroRexRepositoryProvider;
        this.createSignUpIntentProvider = createSignUpIntentProvider;
        this.brazeProvider = brazeProvider;
        this.createLoginEmailIntentProvider = createLoginEmailIntentProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.noticePopupStateProvider = noticePopupStateProvider;
        this.createOldUserModifyIntentProvider = createOldUserModifyIntentProvider;
        this.applicationUtilProvider = applicationUtilProvider;
        this.createEntranceIntentProvider = createEntranceIntentProvider;
        this.configurationProvider = configurationProvider;
    }

    /**
     * Static alternative to the constructor, with the same parameter order. Each parameter has a
     * different type argument, so passing two providers in swapped positions fails to compile
     * instead of wiring the wrong object.
     */
    public static AppDependencyFactory create(Provider<UserRepositoryImpl> userRepositoryProvider,
                                              Provider<ReviewRepositoryImpl> reviewRepositoryProvider, Provider<UserDataManager> userDataManagerProvider,
                                              Provider<ProductRepository> compareProductRepositoryProvider,
                                              Provider<SyroRexRepository> syroRexRepositoryProvider,
                                              Provider<SignUpIntentFactory> createSignUpIntentProvider,
                                              Provider<BrazeEventTracker> brazeProvider,
                                              Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider,
                                              Provider<SharedPreferences> sharedPreferencesProvider,
                                              Provider<NoticePopupState> noticePopupStateProvider,
                                              Provider<ProfileSetupIntents> createOldUserModifyIntentProvider,
                                              Provider<ApplicationUtil> applicationUtilProvider,
                                              Provider<WebIntentFactory> createEntranceIntentProvider,
                                              Provider<ConfigurationProvider> configurationProvider) {
        return new AppDependencyFactory(userRepositoryProvider, reviewRepositoryProvider, userDataManagerProvider, compareProductRepositoryProvider, syroRexRepositoryProvider, createSignUpIntentProvider, brazeProvider, createLoginEmailIntentProvider, sharedPreferencesProvider, noticePopupStateProvider, createOldUserModifyIntentProvider, applicationUtilProvider, createEntranceIntentProvider, configurationProvider);
    }

    /**
     * Lets a caller that already holds the resolved objects build a manager without going through
     * providers.
     */
    public static SignInManager newInstance(UserRepositoryImpl userRepository,
                                            ReviewRepositoryImpl reviewRepository, UserDataManager userDataManager,
                                            ProductRepository compareProductRepository,
                                            SyroRexRepository syroRexRepository,
                                            SignUpIntentFactory createSignUpIntent, BrazeEventTracker braze,
                                            LoginEmailActivityIntentFactory createLoginEmailIntent,
                                            SharedPreferences sharedPreferences,
                                            NoticePopupState noticePopupState, ProfileSetupIntents createOldUserModifyIntent,
                                            ApplicationUtil applicationUtil, WebIntentFactory createEntranceIntent,
                                            ConfigurationProvider configurationProvider) {
        return new SignInManager(userRepository, userDataManager, compareProductRepository, syroRexRepository, createSignUpIntent, braze, createLoginEmailIntent, sharedPreferences, noticePopupState, createOldUserModifyIntent, applicationUtil, createEntranceIntent, configurationProvider);
    }

    @Override
    public SignInManager get() {
        // Java evaluates arguments left to right, so the providers are resolved from
        // userRepositoryProvider through configurationProvider. If one throws, the earlier ones
        // have already produced their objects and no SignInManager is built.
        return newInstance(userRepositoryProvider.get(), reviewRepositoryProvider.get(), userDataManagerProvider.get(), compareProductRepositoryProvider.get(), syroRexRepositoryProvider.get(), createSignUpIntentProvider.get(), brazeProvider.get(), createLoginEmailIntentProvider.get(), sharedPreferencesProvider.get(), noticePopupStateProvider.get(), createOldUserModifyIntentProvider.get(), applicationUtilProvider.get(), createEntranceIntentProvider.get(), configurationProvider.get());
    }
}
