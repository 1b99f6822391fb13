/*
 * Field injector for BrazeInAppMessageListener that holds four providers and copies one object
 * from each into the listener's fields. injectMembers calls the static setters in a fixed order.
 * The sibling factory calls the same setters after building a listener itself, so both paths set
 * the same fields in the same way.
 */
package kr.co.dralero.valrazo.presentation.thirdparty.braze;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.link.UriEventParser;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.notice.NoticePopupState;

@ScopeMetadata
@QualifierMetadata
public final class CustomInAppMessageManagerListenerMembersInjector implements MembersInjector<BrazeInAppMessageListener> {
    public final Provider<InternalLinkManager> internalLinkManagerProvider;

    public final Provider<RemoteSchemeHandler> remoteSchemeProvider;

    public final Provider<NoticePopupState> noticePopupStateProvider;

    public final Provider<UriEventParser> uriEventParserProvider;

    /**
     * Stores the providers without resolving them, so nothing is fetched until injectMembers runs.
     * Null providers are not checked here; a null one fails with a NullPointerException only when
     * injection runs.
     */
    public CustomInAppMessageManagerListenerMembersInjector(
            Provider<InternalLinkManager> internalLinkManagerProvider,
            Provider<RemoteSchemeHandler> remoteSchemeProvider,
            Provider<NoticePopupState> noticePopupStateProvider,
            Provider<UriEventParser> uriEventParserProvider) {
        this.internalLinkManagerProvider = internalLinkManagerProvider;
        this.remoteSchemeProvider = remoteSchemeProvider;
        this.noticePopupStateProvider = noticePopupStateProvider;
        this.uriEventParserProvider = uriEventParserProvider;
    }

    /**
     * Static alternative to the constructor that returns the injector typed as its MembersInjector
     * interface.
     */
    public static MembersInjector<BrazeInAppMessageListener> create(
            Provider<InternalLinkManager> internalLinkManagerProvider,
            Provider<RemoteSchemeHandler> remoteSchemeProvider,
            Provider<NoticePopupState> noticePopupStateProvider,
            Provider<UriEventParser> uriEventParserProvider) {
        return new CustomInAppMessageManagerListenerMembersInjector(internalLinkManagerProvider, remoteSchemeProvider, noticePopupStateProvider, uriEventParserProvider);
    }

    /**
     * The setters assign the fields directly, so the listener's fields must stay visible from this
     * package; each setter overwrites any value already there.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.thirdparty.braze.CustomInAppMessageManagerListener.internalLinkManager")
    public static void injectInternalLinkManager(BrazeInAppMessageListener instance,
            InternalLinkManager internalLinkManager) {
        instance.internalLinkManager = internalLinkManager;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.thirdparty.braze.CustomInAppMessageManagerListener.noticePopupState")
    public static void injectNoticePopupState(BrazeInAppMessageListener instance,
            NoticePopupState noticePopupState) {
        instance.noticePopupState = noticePopupState;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.thirdparty.braze.CustomInAppMessageManagerListener.remoteScheme")
    public static void injectRemoteScheme(BrazeInAppMessageListener instance,
            RemoteSchemeHandler remoteScheme) {
        instance.remoteScheme = remoteScheme;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.thirdparty.braze.CustomInAppMessageManagerListener.uriEventParser")
    public static void injectUriEventParser(BrazeInAppMessageListener instance,
            UriEventParser uriEventParser) {
        instance.uriEventParser = uriEventParser;
    }

    @Override
    public void injectMembers(BrazeInAppMessageListener instance) {
        // Each provider is asked once per call, so calling injectMembers again on the same
        // listener replaces all four fields with fresh provider results. An exception from one
        // provider leaves the fields after it unchanged.
        injectInternalLinkManager(instance, internalLinkManagerProvider.get());
        injectRemoteScheme(instance, remoteSchemeProvider.get());
        injectNoticePopupState(instance, noticePopupStateProvider.get());
        injectUriEventParser(instance, uriEventParserProvider.get());
    }
}
