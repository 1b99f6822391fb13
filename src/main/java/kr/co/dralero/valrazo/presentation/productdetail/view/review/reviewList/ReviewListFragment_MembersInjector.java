/*
 * Injects the ten fields of ReviewListFragment: an event tracker, a user DAO and eight intent
 * helpers of various navigation types. The constructor stores one provider per field.
 * injectMembers draws a value from each provider in a fixed order and assigns it through a static
 * setter per field. The static create method and the static setters allow the same wiring without
 * holding an injector instance. Each provider's name matches its target field rather than its
 * type, so for example the createReviewWriteIntent field receives a ShareIntents value.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList;

import app.db.dao.UserDao;

import app.navigation.ProductDetailIntents;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ReviewListIntents;
import app.navigation.ReviewWriteIntents;
import app.navigation.SearchResultIntents;
import app.navigation.ProductReviewActivityIntentFactory;
import app.navigation.ShareIntents;
import app.navigation.StoreIntents;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class ReviewListFragment_MembersInjector implements MembersInjector<ReviewListFragment> {
    /**
     * The event tracker provider; its value goes to the myBraze field and is the first one
     * injected.
     */
    public final Provider<BrazeEventTracker> myBrazeProvider;
    public final Provider<UserDao> userDaoProvider;
    /**
     * Supplies a ReviewListIntents value to the createReviewPhotoGalleryIntent field.
     */
    public final Provider<ReviewListIntents> createReviewPhotoGalleryIntentProvider;
    /**
     * Supplies a ReviewWriteIntents value to the createReviewPhotoGallerySlideIntent field.
     */
    public final Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider;
    public final Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider;
    /**
     * Supplies a StoreIntents value to the otherUserReviewIntent field.
     */
    public final Provider<StoreIntents> otherUserReviewIntentProvider;
    /**
     * Supplies a ProductDetailIntents value to the createReviewDetailIntent field.
     */
    public final Provider<ProductDetailIntents> createReviewDetailIntentProvider;
    /**
     * Supplies a ShareIntents value to the createReviewWriteIntent field.
     */
    public final Provider<ShareIntents> createReviewWriteIntentProvider;
    /**
     * Supplies a SearchResultIntents value to the ggomReviewWriteIntent field.
     */
    public final Provider<SearchResultIntents> ggomReviewWriteIntentProvider;
    public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

    /**
     * Stores the providers without calling them, so nothing is built until injectMembers runs; the
     * parameter order is the order create and its callers must pass.
     */
    public ReviewListFragment_MembersInjector(Provider<BrazeEventTracker> myBrazeProvider, Provider<UserDao> userDaoProvider, Provider<ReviewListIntents> createReviewPhotoGalleryIntentProvider, Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider, Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider, Provider<StoreIntents> otherUserReviewIntentProvider, Provider<ProductDetailIntents> createReviewDetailIntentProvider, Provider<ShareIntents> createReviewWriteIntentProvider, Provider<SearchResultIntents> ggomReviewWriteIntentProvider, Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
        this.myBrazeProvider = myBrazeProvider;
        this.userDaoProvider = userDaoProvider;
        this.createReviewPhotoGalleryIntentProvider = createReviewPhotoGalleryIntentProvider;
        this.createReviewPhotoGallerySlideIntentProvider = createReviewPhotoGallerySlideIntentProvider;
        this.createProductReviewIntentProvider = createProductReviewIntentProvider;
        this.otherUserReviewIntentProvider = otherUserReviewIntentProvider;
        this.createReviewDetailIntentProvider = createReviewDetailIntentProvider;
        this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
        this.ggomReviewWriteIntentProvider = ggomReviewWriteIntentProvider;
        this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; swapping two providers of
     * different types fails to compile, but the order still has to match.
     */
    public static MembersInjector<ReviewListFragment> create(Provider<BrazeEventTracker> myBrazeProvider, Provider<UserDao> userDaoProvider, Provider<ReviewListIntents> createReviewPhotoGalleryIntentProvider, Provider<ReviewWriteIntents> createReviewPhotoGallerySlideIntentProvider, Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider, Provider<StoreIntents> otherUserReviewIntentProvider, Provider<ProductDetailIntents> createReviewDetailIntentProvider, Provider<ShareIntents> createReviewWriteIntentProvider, Provider<SearchResultIntents> ggomReviewWriteIntentProvider, Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
        return new ReviewListFragment_MembersInjector(myBrazeProvider, userDaoProvider, createReviewPhotoGalleryIntentProvider, createReviewPhotoGallerySlideIntentProvider, createProductReviewIntentProvider, otherUserReviewIntentProvider, createReviewDetailIntentProvider, createReviewWriteIntentProvider, ggomReviewWriteIntentProvider, createProductDetailIntentProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(ReviewListFragment instance, ProductDetailActivityIntentFactory createProductDetailIntent) {
        // Each setter assigns one field directly and does no checks, so passing null leaves that
        // field null.
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment.createProductReviewIntent")
    public static void injectCreateProductReviewIntent(ReviewListFragment instance, ProductReviewActivityIntentFactory createProductReviewIntent) {
        instance.createProductReviewIntent = createProductReviewIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment.createReviewDetailIntent")
    public static void injectCreateReviewDetailIntent(ReviewListFragment instance, ProductDetailIntents createReviewDetailIntent) {
        // The field keeps the name createReviewDetailIntent but is typed ProductDetailIntents, as
        // the setter's parameter shows.
        instance.createReviewDetailIntent = createReviewDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment.createReviewPhotoGalleryIntent")
    public static void injectCreateReviewPhotoGalleryIntent(ReviewListFragment instance, ReviewListIntents createReviewPhotoGalleryIntent) {
        instance.createReviewPhotoGalleryIntent = createReviewPhotoGalleryIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment.createReviewPhotoGallerySlideIntent")
    public static void injectCreateReviewPhotoGallerySlideIntent(ReviewListFragment instance, ReviewWriteIntents createReviewPhotoGallerySlideIntent) {
        // Takes a ReviewWriteIntents value for the createReviewPhotoGallerySlideIntent field.
        instance.createReviewPhotoGallerySlideIntent = createReviewPhotoGallerySlideIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment.createReviewWriteIntent")
    public static void injectCreateReviewWriteIntent(ReviewListFragment instance, ShareIntents createReviewWriteIntent) {
        // Takes a ShareIntents value for the createReviewWriteIntent field.
        instance.createReviewWriteIntent = createReviewWriteIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment.ggomReviewWriteIntent")
    public static void injectGgomReviewWriteIntent(ReviewListFragment instance, SearchResultIntents ggomReviewWriteIntent) {
        // Takes a SearchResultIntents value for the ggomReviewWriteIntent field.
        instance.ggomReviewWriteIntent = ggomReviewWriteIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment.myBraze")
    public static void injectMyBraze(ReviewListFragment instance, BrazeEventTracker myBraze) {
        instance.myBraze = myBraze;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment.otherUserReviewIntent")
    public static void injectOtherUserReviewIntent(ReviewListFragment instance, StoreIntents otherUserReviewIntent) {
        // Takes a StoreIntents value for the otherUserReviewIntent field.
        instance.otherUserReviewIntent = otherUserReviewIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment.userDao")
    public static void injectUserDao(ReviewListFragment instance, UserDao userDao) {
        instance.userDao = userDao;
    }

    @Override
    public void injectMembers(ReviewListFragment instance) {
        injectMyBraze(instance, this.myBrazeProvider.get());
        injectUserDao(instance, this.userDaoProvider.get());
        injectCreateReviewPhotoGalleryIntent(instance, this.createReviewPhotoGalleryIntentProvider.get());
        injectCreateReviewPhotoGallerySlideIntent(instance, this.createReviewPhotoGallerySlideIntentProvider.get());
        injectCreateProductReviewIntent(instance, this.createProductReviewIntentProvider.get());
        injectOtherUserReviewIntent(instance, this.otherUserReviewIntentProvider.get());
        injectCreateReviewDetailIntent(instance, this.createReviewDetailIntentProvider.get());
        injectCreateReviewWriteIntent(instance, this.createReviewWriteIntentProvider.get());
        injectGgomReviewWriteIntent(instance, this.ggomReviewWriteIntentProvider.get());
        // The product-detail intent factory is the last field set, so it is set only if all nine
        // earlier providers returned without throwing.
        injectCreateProductDetailIntent(instance, this.createProductDetailIntentProvider.get());
    }
}
