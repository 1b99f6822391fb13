/*
 * Fills the two injected fields of a ConceptPlanningWebActivity from providers supplied at
 * construction. On each call, injectMembers asks each provider for one value, first the share
 * builder and then the link manager, and hands each value to a static setter. The static setters
 * can also be called on their own to set a single field.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import javax.inject.Provider;

import app.deeplink.ShareIntentBuilder;

@QualifierMetadata
@DaggerGenerated
public final class ConceptPlanningWebActivityMembersInjector implements MembersInjector<ConceptPlanningWebActivity> {
  public final Provider<ShareIntentBuilder> shareOSMessageProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public ConceptPlanningWebActivityMembersInjector(Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.shareOSMessageProvider = shareOSMessageProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<ConceptPlanningWebActivity> create(
      Provider<ShareIntentBuilder> shareOSMessageProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new ConceptPlanningWebActivityMembersInjector(shareOSMessageProvider, internalLinkManagerProvider);
  }

  /**
   * Calls get() on each provider every time it runs, so injecting the same activity a second time
   * assigns whatever the providers return on that second call.
   */
  @Override
  public void injectMembers(ConceptPlanningWebActivity instance) {
    injectShareOSMessage(instance, shareOSMessageProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  /**
   * Writes the field directly, so ConceptPlanningWebActivity must keep shareOSMessage non-private
   * for this to compile.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivity.shareOSMessage")
  public static void injectShareOSMessage(ConceptPlanningWebActivity instance,
      ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivity.internalLinkManager")
  public static void injectInternalLinkManager(ConceptPlanningWebActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
