/*
 * Fills the four injectable fields of an AuthenticationWebActivity from Dagger Providers.
 * injectMembers pulls one value from each provider and passes it to a static setter that assigns
 * the matching field. The constructor and create only store the providers, so nothing is resolved
 * until injectMembers runs. The static setters can also be called on their own to set a single
 * field.
 */
package kr.co.dralero.valrazo.presentation.authentication;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.WebIntentFactory;
import app.navigation.LoginEmailActivityIntentFactory;

import app.diagnostics.ErrorReporter;

import auth.AuthHandler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthenticationWebActivityMembersInjector implements MembersInjector<AuthenticationWebActivity> {
    /**
     * Source for the AuthHandler written to signInManager. get() runs once per injectMembers call,
     * so whether two activities share one instance depends on how the binding is scoped.
     */
    public final Provider<AuthHandler> signInManagerProvider;

    /**
     * Supplies the WebIntentFactory stored in createEntranceIntent. The next provider supplies the
     * LoginEmailActivityIntentFactory stored in createLoginEmailIntent.
     */
    public final Provider<WebIntentFactory> createEntranceIntentProvider;

    public final Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider;

    public final Provider<ErrorReporter> webViewErrorLoggerProvider;

    public AuthenticationWebActivityMembersInjector(Provider<AuthHandler> signInManagerProvider,
                                                    Provider<WebIntentFactory> createEntranceIntentProvider,
                                                    Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider,
                                                    Provider<ErrorReporter> webViewErrorLoggerProvider) {
        this.signInManagerProvider = signInManagerProvider;
        this.createEntranceIntentProvider = createEntranceIntentProvider;
        this.createLoginEmailIntentProvider = createLoginEmailIntentProvider;
        this.webViewErrorLoggerProvider = webViewErrorLoggerProvider;
    }

    /**
     * Static factory equivalent to the constructor, returned as the MembersInjector interface type
     * so callers do not depend on this class.
     */
    public static MembersInjector<AuthenticationWebActivity> create(
            Provider<AuthHandler> signInManagerProvider,
            Provider<WebIntentFactory> createEntranceIntentProvider,
            Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider,
            Provider<ErrorReporter> webViewErrorLoggerProvider) {
        return new AuthenticationWebActivityMembersInjector(signInManagerProvider, createEntranceIntentProvider, createLoginEmailIntentProvider, webViewErrorLoggerProvider);
    }

    @Override
    public void injectMembers(AuthenticationWebActivity instance) {
        // Fields are assigned in declaration order. If a provider's get() throws, the fields after
        // it stay unset on this instance.
        injectSignInManager(instance, signInManagerProvider.get());
        injectCreateEntranceIntent(instance, createEntranceIntentProvider.get());
        injectCreateLoginEmailIntent(instance, createLoginEmailIntentProvider.get());
        injectWebViewErrorLogger(instance, webViewErrorLoggerProvider.get());
    }

    /**
     * The annotation records the fully qualified target field. The assignment writes the
     * activity's field directly, so that field must stay non-private, non-final and visible to
     * this package.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.authentication.AuthenticationWebActivity.signInManager")
    public static void injectSignInManager(AuthenticationWebActivity instance, AuthHandler signInManager) {
        instance.signInManager = signInManager;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.authentication.AuthenticationWebActivity.createEntranceIntent")
    public static void injectCreateEntranceIntent(AuthenticationWebActivity instance,
                                                  WebIntentFactory createEntranceIntent) {
        instance.createEntranceIntent = createEntranceIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.authentication.AuthenticationWebActivity.createLoginEmailIntent")
    public static void injectCreateLoginEmailIntent(AuthenticationWebActivity instance,
                                                    LoginEmailActivityIntentFactory createLoginEmailIntent) {
        instance.createLoginEmailIntent = createLoginEmailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.authentication.AuthenticationWebActivity.webViewErrorLogger")
    public static void injectWebViewErrorLogger(AuthenticationWebActivity instance,
                                                ErrorReporter webViewErrorLogger) {
        instance.webViewErrorLogger = webViewErrorLogger;
    }
}
