/*
 * Dagger factory that builds a BrazeInAppMessageListener by field injection rather than
 * constructor injection. get() creates a bare listener with newInstance, then sets four fields
 * through the static setters of CustomInAppMessageManagerListenerMembersInjector, taking one
 * object from each provider per call. Each get() returns a new listener.
 */
package kr.co.dralero.valrazo.presentation.thirdparty.braze;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.link.UriEventParser;

import javax.inject.Provider;

import app.notice.NoticePopupState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomInAppMessageManagerListenerFactory implements Factory<BrazeInAppMessageListener> {
    public final Provider<InternalLinkManager> internalLinkManagerProvider;

    public final Provider<RemoteSchemeHandler> remoteSchemeProvider;

    public final Provider<NoticePopupState> noticePopupStateProvider;

    public final Provider<UriEventParser> uriEventParserProvider;

    public CustomInAppMessageManagerListenerFactory(Provider<InternalLinkManager> internalLinkManagerProvider,
            Provider<RemoteSchemeHandler> remoteSchemeProvider,
            Provider<NoticePopupState> noticePopupStateProvider,
            Provider<UriEventParser> uriEventParserProvider) {
        this.internalLinkManagerProvider = internalLinkManagerProvider;
        this.remoteSchemeProvider = remoteSchemeProvider;
        this.noticePopupStateProvider = noticePopupStateProvider;
        this.uriEventParserProvider = uriEventParserProvider;
    }

    public static CustomInAppMessageManagerListenerFactory create(
            Provider<InternalLinkManager> internalLinkManagerProvider,
            Provider<RemoteSchemeHandler> remoteSchemeProvider,
            Provider<NoticePopupState> noticePopupStateProvider,
            Provider<UriEventParser> uriEventParserProvider) {
        return new CustomInAppMessageManagerListenerFactory(internalLinkManagerProvider, remoteSchemeProvider, noticePopupStateProvider, uriEventParserProvider);
    }

    /**
     * Returns a listener whose injected fields are still unset; only get() fills them.
     */
    public static BrazeInAppMessageListener newInstance() {
        return new BrazeInAppMessageListener();
    }

    @Override
    public BrazeInAppMessageListener get() {
        BrazeInAppMessageListener instance = newInstance();
        // Fields are set in this order: internal link manager, remote scheme, notice popup state,
        // URI event parser. This is the same order injectMembers uses. If a provider throws, the
        // later fields are not set and no listener is returned.
        CustomInAppMessageManagerListenerMembersInjector.injectInternalLinkManager(instance, internalLinkManagerProvider.get());
        CustomInAppMessageManagerListenerMembersInjector.injectRemoteScheme(instance, remoteSchemeProvider.get());
        CustomInAppMessageManagerListenerMembersInjector.injectNoticePopupState(instance, noticePopupStateProvider.get());
        CustomInAppMessageManagerListenerMembersInjector.injectUriEventParser(instance, uriEventParserProvider.get());
        return instance;
    }
}
