/*
 * Fills a PrivacyFragment's two injected fields: a String qualified by StaticDomain and an
 * InternalLinkManager. The constructor or create keeps one Provider for each. injectMembers asks
 * each provider for a value on every call and hands it to the matching static setter, which writes
 * the fragment's field directly. Either static setter can also be called on its own with a value
 * already in hand.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.di.StaticDomain;

@ScopeMetadata
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.StaticDomain")
public final class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {
  public final Provider<String> staticDomainProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public PrivacyFragment_MembersInjector(Provider<String> staticDomainProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.staticDomainProvider = staticDomainProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<PrivacyFragment> create(Provider<String> staticDomainProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new PrivacyFragment_MembersInjector(staticDomainProvider, internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyFragment instance) {
    // The domain is set first, then the link manager. Each get() runs on every injection, so
    // whether two fragments share an instance depends on how the provider is bound.
    injectStaticDomain(instance, staticDomainProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.PrivacyFragment.staticDomain")
  @StaticDomain
  public static void injectStaticDomain(PrivacyFragment instance, String staticDomain) {
    instance.staticDomain = staticDomain;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.PrivacyFragment.internalLinkManager")
  public static void injectInternalLinkManager(PrivacyFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
