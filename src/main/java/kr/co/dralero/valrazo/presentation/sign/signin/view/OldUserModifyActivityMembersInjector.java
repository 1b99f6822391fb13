/*
 * Fills the createSignInFaqIntent field of OldUserModifyActivity through Dagger's MembersInjector
 * interface. Each injectMembers call takes one SignInFaqIntentFactory from the stored provider and
 * writes it through the static injectCreateSignInFaqIntent. That static method can also be called
 * directly with any value.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.navigation.SignInFaqIntentFactory;

@ScopeMetadata
@QualifierMetadata
public final class OldUserModifyActivityMembersInjector
        implements
        MembersInjector<OldUserModifyActivity> {
    public final Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider;


    public OldUserModifyActivityMembersInjector(Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider) {
        this.createSignInFaqIntentProvider = createSignInFaqIntentProvider;
    }
    public static MembersInjector<OldUserModifyActivity> create(Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider) {
        return new OldUserModifyActivityMembersInjector(createSignInFaqIntentProvider);
    }
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view" +
            ".OldUserModifyActivity.createSignInFaqIntent"
    )
    public static void injectCreateSignInFaqIntent(
            OldUserModifyActivity instance ,
            SignInFaqIntentFactory createSignInFaqIntent
    ) {
        // A plain assignment with no check, so whatever the provider returned, null included, is
        // stored as is.
        instance.createSignInFaqIntent = createSignInFaqIntent;
    }
    @Override
    public void injectMembers(OldUserModifyActivity instance) {
        // get() is called on each injection, so the value written is whatever the provider yields
        // at that moment.
        injectCreateSignInFaqIntent(
                instance,
                createSignInFaqIntentProvider.get()
        );
    }
}
