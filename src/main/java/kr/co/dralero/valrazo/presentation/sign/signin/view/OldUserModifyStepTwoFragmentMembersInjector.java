/*
 * Fills the signInManager and internalLinkManager fields of OldUserModifyStepTwoFragment through
 * Dagger's MembersInjector interface. The constructor, or the static create, stores one provider
 * per field. injectMembers asks each provider for a value and writes it through the matching
 * static inject method. Those static methods can also be called on their own.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import auth.AuthHandler;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

@ScopeMetadata
@QualifierMetadata
public final class OldUserModifyStepTwoFragmentMembersInjector
        implements
        MembersInjector<OldUserModifyStepTwoFragment> {
    /**
     * Supplies the AuthHandler that is written into the fragment's signInManager field.
     */
    public final Provider<AuthHandler> signInManagerProvider;
    public final Provider<InternalLinkManager> internalLinkManagerProvider;


    public OldUserModifyStepTwoFragmentMembersInjector(
            Provider<AuthHandler> signInManagerProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider
    ) {
        this.signInManagerProvider = signInManagerProvider;
        this.internalLinkManagerProvider = internalLinkManagerProvider;
    }
    public static MembersInjector<OldUserModifyStepTwoFragment> create(
            Provider<AuthHandler> signInManagerProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider
    ) {
        return new OldUserModifyStepTwoFragmentMembersInjector(
                signInManagerProvider,
                internalLinkManagerProvider
        );
    }
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view" +
            ".OldUserModifyStepTwoFragment.internalLinkManager"
    )
    public static void injectInternalLinkManager(
            OldUserModifyStepTwoFragment instance ,
            InternalLinkManager internalLinkManager
    ) {
        // Static, so a caller that has an instance and a value can set this field without building
        // an injector.
        instance.internalLinkManager = internalLinkManager;
    }
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view" +
            ".OldUserModifyStepTwoFragment.signInManager"
    )
    public static void injectSignInManager(
            OldUserModifyStepTwoFragment instance ,
            AuthHandler signInManager
    ) {
        instance.signInManager = signInManager;
    }
    @Override
    public void injectMembers(OldUserModifyStepTwoFragment instance) {
        // Order matters on failure. signInManager is written first, so if the internalLinkManager
        // provider throws, the fragment keeps the new signInManager and the old
        // internalLinkManager.
        injectSignInManager(
                instance,
                signInManagerProvider.get()
        );
        // Each provider's get() runs once per injectMembers call, so two injections of the same
        // fragment fetch values twice.
        injectInternalLinkManager(
                instance,
                internalLinkManagerProvider.get()
        );
    }
}
