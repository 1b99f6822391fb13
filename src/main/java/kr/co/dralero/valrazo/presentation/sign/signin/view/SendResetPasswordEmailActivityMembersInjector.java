/*
 * Fills the createResetPasswordIntent and createSignInFaqIntent fields of
 * SendResetPasswordEmailActivity through Dagger's MembersInjector interface. Two providers are
 * stored, one per field, and injectMembers pulls a value from each and writes it through the
 * matching static inject method. Those static methods also work alone, given an instance and a
 * value.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.navigation.SignInFaqIntentFactory;
import app.navigation.TermsIntentFactory;

@ScopeMetadata
@QualifierMetadata
public final class SendResetPasswordEmailActivityMembersInjector
        implements
        MembersInjector<SendResetPasswordEmailActivity> {
    /**
     * Supplies the TermsIntentFactory that ends up in the createResetPasswordIntent field.
     */
    public final Provider<TermsIntentFactory> createResetPasswordIntentProvider;
    public final Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider;


    public SendResetPasswordEmailActivityMembersInjector(
            Provider<TermsIntentFactory> createResetPasswordIntentProvider,
            Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider
    ) {
        this.createResetPasswordIntentProvider = createResetPasswordIntentProvider;
        this.createSignInFaqIntentProvider = createSignInFaqIntentProvider;
    }
    /**
     * Takes the providers in the same order as the constructor: the TermsIntentFactory provider
     * first, then the SignInFaqIntentFactory provider.
     */
    public static MembersInjector<SendResetPasswordEmailActivity> create(
            Provider<TermsIntentFactory> createResetPasswordIntentProvider,
            Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider
    ) {
        return new SendResetPasswordEmailActivityMembersInjector(
                createResetPasswordIntentProvider,
                createSignInFaqIntentProvider
        );
    }
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view" +
            ".SendResetPasswordEmailActivity.createResetPasswordIntent"
    )
    public static void injectCreateResetPasswordIntent(
            SendResetPasswordEmailActivity instance ,
            TermsIntentFactory createResetPasswordIntent
    ) {
        // Plain field write with no check, so a null argument is stored unchanged.
        instance.createResetPasswordIntent = createResetPasswordIntent;
    }
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view" +
            ".SendResetPasswordEmailActivity.createSignInFaqIntent"
    )
    public static void injectCreateSignInFaqIntent(
            SendResetPasswordEmailActivity instance ,
            SignInFaqIntentFactory createSignInFaqIntent
    ) {
        // A direct write; the field must keep this name and the SignInFaqIntentFactory type.
        instance.createSignInFaqIntent = createSignInFaqIntent;
    }
    @Override
    public void injectMembers(SendResetPasswordEmailActivity instance) {
        // createResetPasswordIntent is written before createSignInFaqIntent. If the second
        // provider throws, the activity holds the new first value and an unchanged second field.
        injectCreateResetPasswordIntent(
                instance,
                createResetPasswordIntentProvider.get()
        );
        // A fresh get() on each injectMembers call, so values are not cached between injections by
        // this class.
        injectCreateSignInFaqIntent(
                instance,
                createSignInFaqIntentProvider.get()
        );
    }
}
