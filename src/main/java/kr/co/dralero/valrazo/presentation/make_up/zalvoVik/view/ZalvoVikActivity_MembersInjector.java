/*
 * Assigns five intent factories to ZalvoVikActivity's fields for Dagger. Providers arrive through
 * create or the constructor in one fixed order and are kept in final fields. injectMembers calls
 * get() on each one and hands the value to a static inject method, one per field, that does a
 * single assignment. The static methods can also be called on their own to set one field.
 */
package kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ChallengeIntentFactory;
import app.navigation.NotificationIntentFactory;
import app.navigation.PigmentIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ProductReviewIntentFactory;

/**
 * Copies five intent factories into ZalvoVikActivity fields. Field names do not match
 * factory type names, so pair each provider by its position and type, never by its name.
 */
@ScopeMetadata
@QualifierMetadata
public final class ZalvoVikActivity_MembersInjector implements MembersInjector<ZalvoVikActivity> {
  /**
   * Supplies createSyroRexWriteIntent in injectMembers.
   */
  public final Provider<NotificationIntentFactory> syroRexWriteIntentProvider;

  /**
   * Supplies createProductInformationIntent.
   */
  public final Provider<ProductDetailActivityIntentFactory> productInformationIntentProvider;

  /**
   * Supplies createQuestionIntent.
   */
  public final Provider<ChallengeIntentFactory> questionIntentProvider;

  /**
   * Supplies createPigmentImageSlideGalleryIntent.
   */
  public final Provider<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider;

  /**
   * Supplies createSyroRexDetailActivity.
   */
  public final Provider<ProductReviewIntentFactory> syroRexDetailActivityProvider;

  /**
   * Stores each provider as given without calling get(), so nothing is resolved until
   * injectMembers runs.
   */
  public ZalvoVikActivity_MembersInjector(
      Provider<NotificationIntentFactory> createSyroRexWriteIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductInformationIntentProvider,
      Provider<ChallengeIntentFactory> createQuestionIntentProvider,
      Provider<PigmentIntentFactory> createPigmentImageSlideGalleryIntentProvider,
      Provider<ProductReviewIntentFactory> createSyroRexDetailActivityProvider) {
    this.syroRexWriteIntentProvider = createSyroRexWriteIntentProvider;
    this.productInformationIntentProvider = createProductInformationIntentProvider;
    this.questionIntentProvider = createQuestionIntentProvider;
    this.pigmentImageSlideGalleryIntentProvider = createPigmentImageSlideGalleryIntentProvider;
    this.syroRexDetailActivityProvider = createSyroRexDetailActivityProvider;
  }

  /**
   * Takes the same parameter order as the constructor. All five parameter types differ, so a call
   * with two arguments swapped does not compile.
   */
  public static MembersInjector<ZalvoVikActivity> create(
      Provider<NotificationIntentFactory> createSyroRexWriteIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductInformationIntentProvider,
      Provider<ChallengeIntentFactory> createQuestionIntentProvider,
      Provider<PigmentIntentFactory> createPigmentImageSlideGalleryIntentProvider,
      Provider<ProductReviewIntentFactory> createSyroRexDetailActivityProvider) {
    return new ZalvoVikActivity_MembersInjector(createSyroRexWriteIntentProvider, createProductInformationIntentProvider, createQuestionIntentProvider, createPigmentImageSlideGalleryIntentProvider, createSyroRexDetailActivityProvider);
  }

  /**
   * Each call asks every provider for a value again; whether that yields a new object or a shared
   * one depends on how the binding is scoped, which this class does not decide.
   */
  @Override
  public void injectMembers(ZalvoVikActivity instance) {
    // Fields are set in declaration order; if one get() throws, the fields before it are already
    // assigned and the rest are left as they were.
    injectCreateSyroRexWriteIntent(instance, syroRexWriteIntentProvider.get());
    injectCreateProductInformationIntent(instance, productInformationIntentProvider.get());
    injectCreateQuestionIntent(instance, questionIntentProvider.get());
    injectCreatePigmentImageSlideGalleryIntent(instance, pigmentImageSlideGalleryIntentProvider.get());
    injectCreateSyroRexDetailActivity(instance, syroRexDetailActivityProvider.get());
  }

  /**
   * The annotation names the target field and must change together with that field in
   * ZalvoVikActivity.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view.ZalvoVikActivity.createSyroRexWriteIntent")
  public static void injectCreateSyroRexWriteIntent(ZalvoVikActivity instance,
      NotificationIntentFactory createSyroRexWriteIntent) {
    // A plain assignment: whatever the provider returned, null included, is stored.
    instance.createSyroRexWriteIntent = createSyroRexWriteIntent;
  }

  /**
   * Writes createProductInformationIntent directly, so that field must be accessible from this
   * package.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view.ZalvoVikActivity.createProductInformationIntent")
  public static void injectCreateProductInformationIntent(ZalvoVikActivity instance,
      ProductDetailActivityIntentFactory createProductInformationIntent) {
    instance.createProductInformationIntent = createProductInformationIntent;
  }

  /**
   * Static and public, so this one field can be set without the other four providers.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view.ZalvoVikActivity.createQuestionIntent")
  public static void injectCreateQuestionIntent(ZalvoVikActivity instance,
      ChallengeIntentFactory createQuestionIntent) {
    instance.createQuestionIntent = createQuestionIntent;
  }

  /**
   * The PigmentIntentFactory value goes to createPigmentImageSlideGalleryIntent, the same pairing
   * injectMembers uses.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view.ZalvoVikActivity.createPigmentImageSlideGalleryIntent")
  public static void injectCreatePigmentImageSlideGalleryIntent(ZalvoVikActivity instance,
      PigmentIntentFactory createPigmentImageSlideGalleryIntent) {
    instance.createPigmentImageSlideGalleryIntent = createPigmentImageSlideGalleryIntent;
  }

  /**
   * The last field that injectMembers sets.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view.ZalvoVikActivity.createSyroRexDetailActivity")
  public static void injectCreateSyroRexDetailActivity(ZalvoVikActivity instance,
      ProductReviewIntentFactory createSyroRexDetailActivity) {
    instance.createSyroRexDetailActivity = createSyroRexDetailActivity;
  }
}
