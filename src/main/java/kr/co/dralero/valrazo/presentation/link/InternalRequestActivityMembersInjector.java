/*
 * Fills four fields of an InternalRequestActivity. injectMembers asks each provider once, in a
 * fixed order, and passes the value to a static setter that writes straight into the activity's
 * field. Each setter carries an InjectedFieldSignature naming the exact field it writes. Because
 * the setters assign fields directly, those fields must stay non-private and visible to this
 * package. The static setters can also be called on their own to set one field without a provider.
 */
package kr.co.dralero.valrazo.presentation.link;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import app.navigation.DownloadIntents;
import app.navigation.NotificationIntentFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalRequestActivityMembersInjector implements MembersInjector<InternalRequestActivity> {
  // These providers are stored as they are and are only asked for values inside injectMembers.
  public final Provider<DownloadIntents> createCouponBoxIntentProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  public final Provider<ApplicationUtil> applicationUtilProvider;

  public final Provider<NotificationIntentFactory> createSyroRexWriteIntentProvider;

  public InternalRequestActivityMembersInjector(
      Provider<DownloadIntents> createCouponBoxIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<NotificationIntentFactory> createSyroRexWriteIntentProvider) {
    this.createCouponBoxIntentProvider = createCouponBoxIntentProvider;
    this.myBrazeProvider = myBrazeProvider;
    this.applicationUtilProvider = applicationUtilProvider;
    this.createSyroRexWriteIntentProvider = createSyroRexWriteIntentProvider;
  }

  // Returned as a MembersInjector, so callers depend only on injectMembers and not on this class.
  public static MembersInjector<InternalRequestActivity> create(
      Provider<DownloadIntents> createCouponBoxIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<NotificationIntentFactory> createSyroRexWriteIntentProvider) {
    return new InternalRequestActivityMembersInjector(createCouponBoxIntentProvider, myBrazeProvider, applicationUtilProvider, createSyroRexWriteIntentProvider);
  }

  @Override
  public void injectMembers(InternalRequestActivity instance) {
    // If a provider throws, the fields set before it keep their values and the later ones stay
    // unset.
    injectCreateCouponBoxIntent(instance, createCouponBoxIntentProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
    injectApplicationUtil(instance, applicationUtilProvider.get());
    // Running injectMembers again asks every provider anew and overwrites all four fields.
    injectCreateSyroRexWriteIntent(instance, createSyroRexWriteIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalRequestActivity.createCouponBoxIntent")
  public static void injectCreateCouponBoxIntent(InternalRequestActivity instance,
      DownloadIntents createCouponBoxIntent) {
    // Whatever is passed is assigned, including null; no check is made here.
    instance.createCouponBoxIntent = createCouponBoxIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalRequestActivity.myBraze")
  public static void injectMyBraze(InternalRequestActivity instance, BrazeEventTracker myBraze) {
    // The field name given in the signature annotation must stay the same as the field, or the two
    // will disagree.
    instance.myBraze = myBraze;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalRequestActivity.applicationUtil")
  public static void injectApplicationUtil(InternalRequestActivity instance,
      ApplicationUtil applicationUtil) {
    instance.applicationUtil = applicationUtil;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalRequestActivity.createSyroRexWriteIntent")
  public static void injectCreateSyroRexWriteIntent(InternalRequestActivity instance,
      NotificationIntentFactory createSyroRexWriteIntent) {
    // This is the last field set by injectMembers, so it is the first one left empty when any
    // earlier provider fails.
    instance.createSyroRexWriteIntent = createSyroRexWriteIntent;
  }
}
