/*
 * Sets two fields of a CuratorWebActivity, shareOSMessage and curatorOneLink, from providers
 * stored by the constructor or create. Each injectMembers call asks both providers for values
 * through get and writes them via the static inject methods, shareOSMessage first, then
 * curatorOneLink.
 */
package kr.co.dralero.valrazo.presentation.curator.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.deeplink.LinkSenderExtended;
import app.deeplink.ShareIntentBuilder;

import javax.inject.Provider;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
public final class CuratorWebActivityMembersInjector implements MembersInjector<CuratorWebActivity> {
    public final Provider<ShareIntentBuilder> shareOSMessageProvider;
    public final Provider<LinkSenderExtended> curatorOneLinkProvider;

    public CuratorWebActivityMembersInjector(Provider<ShareIntentBuilder> shareOSMessageProvider, Provider<LinkSenderExtended> curatorOneLinkProvider) {
        this.shareOSMessageProvider = shareOSMessageProvider;
        this.curatorOneLinkProvider = curatorOneLinkProvider;
    }

    public static MembersInjector<CuratorWebActivity> create(Provider<ShareIntentBuilder> shareOSMessageProvider, Provider<LinkSenderExtended> curatorOneLinkProvider) {
        return new CuratorWebActivityMembersInjector(shareOSMessageProvider, curatorOneLinkProvider);
    }

    /**
     * Static, so a field can be written without an injector instance. The value is assigned as
     * given, without a null check.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.curator.view.CuratorWebActivity.curatorOneLink")
    public static void injectCuratorOneLink(CuratorWebActivity instance, LinkSenderExtended curatorOneLink) {
        instance.curatorOneLink = curatorOneLink;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.curator.view.CuratorWebActivity.shareOSMessage")
    public static void injectShareOSMessage(CuratorWebActivity instance, ShareIntentBuilder shareOSMessage) {
        instance.shareOSMessage = shareOSMessage;
    }

    @Override
    public void injectMembers(CuratorWebActivity instance) {
        // Providers are queried in this order every time, so any work a provider does on get
        // happens for shareOSMessage before curatorOneLink.
        injectShareOSMessage(instance, shareOSMessageProvider.get());
        injectCuratorOneLink(instance, curatorOneLinkProvider.get());
    }
}
