package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.navigation.HomeIntentFactory2;

/**
 * Sets createSignInFaqIntent on OldUserModifyActivity. The provider is queried once per
 * injectMembers call.
 */
@ScopeMetadata
@QualifierMetadata
public final class OldUserModifyActivityMembersInjector
        implements
        MembersInjector<OldUserModifyActivity> {
    public final Provider<HomeIntentFactory2> createSignInFaqIntentProvider;


    public OldUserModifyActivityMembersInjector(Provider<HomeIntentFactory2> createSignInFaqIntentProvider) {
        this.createSignInFaqIntentProvider = createSignInFaqIntentProvider;
    }
    public static MembersInjector<OldUserModifyActivity> create(Provider<HomeIntentFactory2> createSignInFaqIntentProvider) {
        return new OldUserModifyActivityMembersInjector(createSignInFaqIntentProvider);
    }
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view" +
            ".OldUserModifyActivity.createSignInFaqIntent"
    )
    public static void injectCreateSignInFaqIntent(
            OldUserModifyActivity instance ,
            HomeIntentFactory2 createSignInFaqIntent
    ) {
        // Writes the field directly, so createSignInFaqIntent must remain visible to this package
        // and keep its name and type.
        instance.createSignInFaqIntent = createSignInFaqIntent;
    }
    @Override
    public void injectMembers(OldUserModifyActivity instance) {
        injectCreateSignInFaqIntent(
                instance,
                createSignInFaqIntentProvider.get()
        );
    }
}
