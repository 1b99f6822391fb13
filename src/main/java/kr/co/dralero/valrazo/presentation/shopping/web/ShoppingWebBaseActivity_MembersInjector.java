/*
 * Supplies a ShoppingWebBaseActivity with an application utility and a web-view domain string. It
 * holds one provider for each and reads both anew on every injectMembers call. The two static
 * inject methods are the only place these fields are written, and the subclass injectors call them
 * before setting their own fields.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import dagger.MembersInjector;

import kr.co.dralero.valrazo.domain.di.CommerceWebViewDomain;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import javax.inject.Provider;

/**
 * Fills ShoppingWebBaseActivity's two fields. The subclasses' injectors call the static methods
 * for these inherited fields before setting their own.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata("kr.co.dralero.valrazo.domain.di.CommerceWebViewDomain")
public final class ShoppingWebBaseActivity_MembersInjector implements MembersInjector<ShoppingWebBaseActivity> {
  public final Provider<ApplicationUtil> applicationUtilProvider;

  /**
   * Supplies the String bound under the CommerceWebViewDomain qualifier, the same qualifier the
   * class metadata records, not an unqualified String.
   */
  public final Provider<String> commerceWebViewDomainProvider;

  public ShoppingWebBaseActivity_MembersInjector(Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider) {
    this.applicationUtilProvider = applicationUtilProvider;
    this.commerceWebViewDomainProvider = commerceWebViewDomainProvider;
  }

  public static MembersInjector<ShoppingWebBaseActivity> create(
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<String> commerceWebViewDomainProvider) {
    return new ShoppingWebBaseActivity_MembersInjector(applicationUtilProvider, commerceWebViewDomainProvider);
  }

  @Override
  public void injectMembers(ShoppingWebBaseActivity instance) {
    // applicationUtil is set before the domain, so if the first get() throws,
    // commerceWebViewDomain stays unassigned.
    injectApplicationUtil(instance, applicationUtilProvider.get());
    injectCommerceWebViewDomain(instance, commerceWebViewDomainProvider.get());
  }

  /**
   * Takes the base type, so subclass injectors such as OrderCancelActivity's can pass their own
   * activity here; the quoted field name must match the field assigned below.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity.applicationUtil")
  public static void injectApplicationUtil(ShoppingWebBaseActivity instance,
      ApplicationUtil applicationUtil) {
    instance.applicationUtil = applicationUtil;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivity.commerceWebViewDomain")
  @CommerceWebViewDomain
  public static void injectCommerceWebViewDomain(ShoppingWebBaseActivity instance,
      String commerceWebViewDomain) {
    // A direct field write, so commerceWebViewDomain must stay non-private and reachable from this
    // package.
    instance.commerceWebViewDomain = commerceWebViewDomain;
  }
}
