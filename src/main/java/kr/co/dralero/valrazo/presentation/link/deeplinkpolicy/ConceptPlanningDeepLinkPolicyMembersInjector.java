/*
 * Fills the createConceptPlanningWebActivityIntent field of a ConceptPlanningDeepLinkPolicy built
 * elsewhere. An instance wraps a ProductSearchIntents provider, and on injectMembers it reads the
 * provider once and hands the result to the static setter. ConceptPlanningDeepLinkPolicyFactory
 * calls that same setter directly, so both paths write the field the same way.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import app.navigation.ProductSearchIntents;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ConceptPlanningDeepLinkPolicyMembersInjector implements MembersInjector<ConceptPlanningDeepLinkPolicy> {
  public final javax.inject.Provider<ProductSearchIntents> conceptPlanningWebActivityIntentProvider;

  public ConceptPlanningDeepLinkPolicyMembersInjector(
      javax.inject.Provider<ProductSearchIntents> createConceptPlanningWebActivityIntentProvider) {
    this.conceptPlanningWebActivityIntentProvider = createConceptPlanningWebActivityIntentProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, which is all that callers need in order to
   * inject existing policies.
   */
  public static MembersInjector<ConceptPlanningDeepLinkPolicy> create(
      javax.inject.Provider<ProductSearchIntents> createConceptPlanningWebActivityIntentProvider) {
    return new ConceptPlanningDeepLinkPolicyMembersInjector(createConceptPlanningWebActivityIntentProvider);
  }

  @Override
  public void injectMembers(ConceptPlanningDeepLinkPolicy instance) {
    injectCreateConceptPlanningWebActivityIntent(instance, conceptPlanningWebActivityIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ConceptPlanningDeepLinkPolicy.createConceptPlanningWebActivityIntent")
  public static void injectCreateConceptPlanningWebActivityIntent(
      ConceptPlanningDeepLinkPolicy instance,
      ProductSearchIntents createConceptPlanningWebActivityIntent) {
    // Overwrites any earlier value and accepts null without complaint.
    instance.createConceptPlanningWebActivityIntent = createConceptPlanningWebActivityIntent;
  }
}
