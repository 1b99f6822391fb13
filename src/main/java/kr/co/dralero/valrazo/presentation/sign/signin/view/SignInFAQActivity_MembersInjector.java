/*
 * Sets three fields of a SignInFAQActivity: a share-intent builder, a String chosen by the
 * @StaticDomain qualifier and an ApplicationUtil. All three are written directly on
 * SignInFAQActivity by this class's own static methods, with no base-class helper involved.
 * injectMembers calls them in the constructor's parameter order, not in the order the fields are
 * declared.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.deeplink.ShareIntentBuilder;

import kr.co.dralero.valrazo.domain.di.StaticDomain;

import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

@ScopeMetadata
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.StaticDomain")
public final class SignInFAQActivity_MembersInjector
  implements MembersInjector<SignInFAQActivity>
{
  public final Provider<ApplicationUtil> applicationUtilProvider;
  public final Provider<ShareIntentBuilder> shareOSMessageProvider;
  public final Provider<String> staticDomainProvider;
  
  /**
   * Parameters come in a different order from the field declarations above, and create must pass
   * them in this same order.
   */
  public SignInFAQActivity_MembersInjector(Provider<ShareIntentBuilder> shareOSMessageProvider, Provider<String> staticDomainProvider, Provider<ApplicationUtil> applicationUtilProvider)
  {
    this.shareOSMessageProvider = shareOSMessageProvider;
    this.staticDomainProvider = staticDomainProvider;
    this.applicationUtilProvider = applicationUtilProvider;
  }
  
  public static MembersInjector<SignInFAQActivity> create(Provider<ShareIntentBuilder> shareOSMessageProvider, Provider<String> staticDomainProvider, Provider<ApplicationUtil> applicationUtilProvider)
  {
    return new SignInFAQActivity_MembersInjector(shareOSMessageProvider, staticDomainProvider, applicationUtilProvider);
  }
  
  /**
   * Writes applicationUtil on SignInFAQActivity itself rather than through a shared base-class
   * injector.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity.applicationUtil")
  public static void injectApplicationUtil(SignInFAQActivity instance, ApplicationUtil applicationUtil)
  {
    instance.applicationUtil = applicationUtil;
  }
  
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity.shareOSMessage")
  public static void injectShareOSMessage(SignInFAQActivity instance, ShareIntentBuilder shareOSMessage)
  {
    instance.shareOSMessage = shareOSMessage;
  }
  
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity.staticDomain")
  @StaticDomain
  public static void injectStaticDomain(SignInFAQActivity instance, String staticDomain)
  {
    instance.staticDomain = staticDomain;
  }
  
  @Override
  public void injectMembers(SignInFAQActivity instance)
  {
    // Each get() runs once per call, and the returned values are assigned without any null check.
    injectShareOSMessage(instance, this.shareOSMessageProvider.get());
    injectStaticDomain(instance, this.staticDomainProvider.get());
    injectApplicationUtil(instance, this.applicationUtilProvider.get());
  }
}
