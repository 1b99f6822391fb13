/*
 * Fills seven fields of a ReviewWriteActivity from providers handed in at construction. The
 * constructor, or create, only stores the providers. injectMembers later calls get() on each in
 * turn and passes the value to one static setter per field. Those setters write the activity's
 * fields directly, so the fields must stay non-private and reachable from this package. Because
 * get() runs on every injectMembers call, each provider decides whether two activities share an
 * object; this class does not. reviewCompleteUrl is the one field tied to a qualifier, and the
 * class annotation records that qualifier.
 */
package kr.co.dralero.valrazo.presentation.review.view;

import app.lifecycle.DevOverlayLifecycle;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.di.ReviewCompleteUrl;
import app.navigation.MyWrittenReviewIntent;
import app.navigation.PageIntentFactory;
import app.navigation.ReviewImageIntentFactory;
import app.navigation.SearchKeywordIntents;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

/**
 * Sets the injected fields of {@link ReviewWriteActivity}.
 */
@DaggerGenerated
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.ReviewCompleteUrl")
public final class ReviewWriteActivity_MembersInjector implements MembersInjector<ReviewWriteActivity> {
  /**
   * Each provider is final and held for the injector's whole life. The field order here is also
   * the order in which injectMembers resolves the providers.
   */
  public final Provider<SearchKeywordIntents> createReviewImagePreviewerIntentProvider;

  public final Provider<ReviewImageIntentFactory> createSmartGalleryIntentProvider;

  public final Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public final Provider<MyWrittenReviewIntent> createMyWrittenReviewIntentProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  public final Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider;

  /**
   * Of the seven provider types, String is the only one that says nothing about which binding it
   * stands for.
   */
  public final Provider<String> reviewCompleteUrlProvider;

  /**
   * Keeps the providers without calling get(), so nothing is resolved until injectMembers runs.
   */
  public ReviewWriteActivity_MembersInjector(
      Provider<SearchKeywordIntents> createReviewImagePreviewerIntentProvider,
      Provider<ReviewImageIntentFactory> createSmartGalleryIntentProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      Provider<MyWrittenReviewIntent> createMyWrittenReviewIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider,
      Provider<String> reviewCompleteUrlProvider) {
    // Stored as given. A null provider fails only later, when injectMembers calls get() on it.
    this.createReviewImagePreviewerIntentProvider = createReviewImagePreviewerIntentProvider;
    // Each argument lands in the field of the same name and type, one to one, so the parameter
    // order and the field order line up.
    this.createSmartGalleryIntentProvider = createSmartGalleryIntentProvider;
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
    this.createMyWrittenReviewIntentProvider = createMyWrittenReviewIntentProvider;
    this.myBrazeProvider = myBrazeProvider;
    this.appStatusLifecycleCallbacksProvider = appStatusLifecycleCallbacksProvider;
    this.reviewCompleteUrlProvider = reviewCompleteUrlProvider;
  }

  /**
   * Argument order matches the constructor. All seven provider types differ, so passing two in
   * swapped order does not compile.
   */
  public static MembersInjector<ReviewWriteActivity> create(
      Provider<SearchKeywordIntents> createReviewImagePreviewerIntentProvider,
      Provider<ReviewImageIntentFactory> createSmartGalleryIntentProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      Provider<MyWrittenReviewIntent> createMyWrittenReviewIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider,
      Provider<String> reviewCompleteUrlProvider) {
    // Each call builds a new injector and keeps nothing between calls, so two calls with the same
    // providers give two injectors that act the same.
    return new ReviewWriteActivity_MembersInjector(createReviewImagePreviewerIntentProvider, createSmartGalleryIntentProvider, createValraZoSimpleWebActivityIntentProvider, createMyWrittenReviewIntentProvider, myBrazeProvider, appStatusLifecycleCallbacksProvider, reviewCompleteUrlProvider);
  }

  /**
   * Resolves all seven providers in field order, with one get() each. If one throws, the fields
   * before it stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(ReviewWriteActivity instance) {
    // The value from get() reaches the setter with no null check, so a provider that returns null
    // leaves that field null.
    injectCreateReviewImagePreviewerIntent(instance, createReviewImagePreviewerIntentProvider.get());
    injectCreateSmartGalleryIntent(instance, createSmartGalleryIntentProvider.get());
    injectCreateValraZoSimpleWebActivityIntent(instance, createValraZoSimpleWebActivityIntentProvider.get());
    injectCreateMyWrittenReviewIntent(instance, createMyWrittenReviewIntentProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
    // This only assigns the callbacks object. Nothing here registers it with the application.
    injectAppStatusLifecycleCallbacks(instance, appStatusLifecycleCallbacksProvider.get());
    // Calling injectMembers again on the same activity calls all seven get() methods anew and
    // overwrites every field with the new results.
    injectReviewCompleteUrl(instance, reviewCompleteUrlProvider.get());
  }

  /**
   * Each static setter assigns its argument unchanged, null included, and works without an
   * injector instance.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity.createReviewImagePreviewerIntent")
  public static void injectCreateReviewImagePreviewerIntent(ReviewWriteActivity instance,
      SearchKeywordIntents createReviewImagePreviewerIntent) {
    instance.createReviewImagePreviewerIntent = createReviewImagePreviewerIntent;
  }

  /**
   * Like every setter here, this writes a field of ReviewWriteActivity from outside that class,
   * with no check on the value or on what the field held before.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity.createSmartGalleryIntent")
  public static void injectCreateSmartGalleryIntent(ReviewWriteActivity instance,
      ReviewImageIntentFactory createSmartGalleryIntent) {
    instance.createSmartGalleryIntent = createSmartGalleryIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity.createValraZoSimpleWebActivityIntent")
  public static void injectCreateValraZoSimpleWebActivityIntent(ReviewWriteActivity instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity.createMyWrittenReviewIntent")
  public static void injectCreateMyWrittenReviewIntent(ReviewWriteActivity instance,
      MyWrittenReviewIntent createMyWrittenReviewIntent) {
    instance.createMyWrittenReviewIntent = createMyWrittenReviewIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity.myBraze")
  public static void injectMyBraze(ReviewWriteActivity instance, BrazeEventTracker myBraze) {
    instance.myBraze = myBraze;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity.appStatusLifecycleCallbacks")
  public static void injectAppStatusLifecycleCallbacks(ReviewWriteActivity instance,
      DevOverlayLifecycle appStatusLifecycleCallbacks) {
    instance.appStatusLifecycleCallbacks = appStatusLifecycleCallbacks;
  }

  /**
   * The qualifier on this setter, not the parameter type, picks which String binding is passed in.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity.reviewCompleteUrl")
  @ReviewCompleteUrl
  public static void injectReviewCompleteUrl(ReviewWriteActivity instance, String reviewCompleteUrl) {
    // The string is stored as given, so an empty or malformed value is not caught here and reaches
    // the activity unchanged.
    instance.reviewCompleteUrl = reviewCompleteUrl;
  }
}
