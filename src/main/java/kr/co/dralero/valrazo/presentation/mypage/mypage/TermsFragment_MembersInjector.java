/*
 * Fills a TermsFragment's single injected field, the String qualified by StaticDomain.
 * injectMembers takes a value from the stored provider on each call and passes it to
 * injectStaticDomain, which assigns it to the fragment's field.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.di.StaticDomain;

@ScopeMetadata
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.StaticDomain")
public final class TermsFragment_MembersInjector implements MembersInjector<TermsFragment> {
  public final Provider<String> staticDomainProvider;

  public TermsFragment_MembersInjector(Provider<String> staticDomainProvider) {
    this.staticDomainProvider = staticDomainProvider;
  }

  public static MembersInjector<TermsFragment> create(Provider<String> staticDomainProvider) {
    return new TermsFragment_MembersInjector(staticDomainProvider);
  }

  @Override
  public void injectMembers(TermsFragment instance) {
    // The provider is asked anew on every injection, and the fragment's field holds whatever
    // String it returns at that moment.
    injectStaticDomain(instance, staticDomainProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.TermsFragment.staticDomain")
  @StaticDomain
  public static void injectStaticDomain(TermsFragment instance, String staticDomain) {
    instance.staticDomain = staticDomain;
  }
}
