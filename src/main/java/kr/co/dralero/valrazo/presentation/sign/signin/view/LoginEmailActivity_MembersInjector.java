/*
 * Copies six values into fields of a LoginEmailActivity. The constructor, or the static create
 * method, keeps six providers, and create passes them to the constructor in the same order. Each
 * call to injectMembers asks every provider for one value and gives it to a static setter, which
 * assigns it straight to the matching activity field. The setters can also be called alone to set
 * a single field. Nothing checks the values, so a null from a provider is stored in the field as
 * it is.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view;

import android.content.SharedPreferences;

import auth.AuthHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.data.user.UserDataManager;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import app.navigation.SignInFaqIntentFactory;
import app.navigation.TermsIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class LoginEmailActivity_MembersInjector implements MembersInjector<LoginEmailActivity> {
    /**
     * Every provider is read only in injectMembers, and get() runs on each injection. Whether two
     * activities share one object or get separate ones therefore depends on how that provider is
     * scoped, not on this class.
     */
    public final Provider<UserDataManager> userDataManagerProvider;

    /**
     * The type is TermsIntentFactory even though the name mentions password reset. Its value goes
     * into the activity field createResetPasswordIntent.
     */
    public final Provider<TermsIntentFactory> createResetPasswordIntentProvider;

    public final Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider;

    public final Provider<InternalLinkManager> internalLinkManagerProvider;

    /**
     * The AuthHandler from this provider ends up in the activity field signInManager.
     */
    public final Provider<AuthHandler> signInManagerProvider;

    public final Provider<SharedPreferences> sharedPrefsProvider;

    public LoginEmailActivity_MembersInjector(Provider<UserDataManager> userDataManagerProvider,
            Provider<TermsIntentFactory> createResetPasswordIntentProvider,
            Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider,
            Provider<AuthHandler> signInManagerProvider,
            Provider<SharedPreferences> sharedPrefsProvider) {
        this.userDataManagerProvider = userDataManagerProvider;
        this.createResetPasswordIntentProvider = createResetPasswordIntentProvider;
        this.createSignInFaqIntentProvider = createSignInFaqIntentProvider;
        this.internalLinkManagerProvider = internalLinkManagerProvider;
        this.signInManagerProvider = signInManagerProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    /**
     * Does the same as calling the constructor but returns the MembersInjector interface type.
     * Providers must be passed in the same order as the constructor's parameters, because they are
     * matched by position, not by name.
     */
    public static MembersInjector<LoginEmailActivity> create(Provider<UserDataManager> userDataManagerProvider,
            Provider<TermsIntentFactory> createResetPasswordIntentProvider,
            Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider,
            Provider<AuthHandler> signInManagerProvider,
            Provider<SharedPreferences> sharedPrefsProvider) {
        return new LoginEmailActivity_MembersInjector(userDataManagerProvider, createResetPasswordIntentProvider, createSignInFaqIntentProvider, internalLinkManagerProvider, signInManagerProvider, sharedPrefsProvider);
    }

    @Override
    public void injectMembers(LoginEmailActivity instance) {
        // Fields are set in the order written here. If one provider's get() throws, the fields
        // after it stay unset on this instance, and the fields before it stay set.
        injectUserDataManager(instance, userDataManagerProvider.get());
        injectCreateResetPasswordIntent(instance, createResetPasswordIntentProvider.get());
        injectCreateSignInFaqIntent(instance, createSignInFaqIntentProvider.get());
        injectInternalLinkManager(instance, internalLinkManagerProvider.get());
        injectSignInManager(instance, signInManagerProvider.get());
        injectSharedPrefs(instance, sharedPrefsProvider.get());
    }

    /**
     * The annotation names the activity field this setter writes. The setter assigns to that field
     * directly, so the field must be reachable from this package; a private field would not
     * compile.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity.userDataManager")
    public static void injectUserDataManager(LoginEmailActivity instance, UserDataManager userDataManager) {
        instance.userDataManager = userDataManager;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity.createResetPasswordIntent")
    public static void injectCreateResetPasswordIntent(LoginEmailActivity instance,
            TermsIntentFactory createResetPasswordIntent) {
        instance.createResetPasswordIntent = createResetPasswordIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity.createSignInFaqIntent")
    public static void injectCreateSignInFaqIntent(LoginEmailActivity instance,
            SignInFaqIntentFactory createSignInFaqIntent) {
        instance.createSignInFaqIntent = createSignInFaqIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity.internalLinkManager")
    public static void injectInternalLinkManager(LoginEmailActivity instance,
            InternalLinkManager internalLinkManager) {
        instance.internalLinkManager = internalLinkManager;
    }

    /**
     * Writes the AuthHandler into signInManager and does nothing else. It can be used on its own,
     * for example to swap in a different handler on an existing activity.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity.signInManager")
    public static void injectSignInManager(LoginEmailActivity instance, AuthHandler signInManager) {
        instance.signInManager = signInManager;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity.sharedPrefs")
    public static void injectSharedPrefs(LoginEmailActivity instance, SharedPreferences sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }
}
