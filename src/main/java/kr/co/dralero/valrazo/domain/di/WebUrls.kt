/*
 * Declares the qualifier annotations that tell apart String bindings, each holding a domain or a
 * page URL. A consumer asks for, say, an @EventUrl String and gets that one value rather than an
 * ambiguous String. BINARY retention keeps the annotations in class files, where Dagger's
 * processing reads them, without making them visible to runtime reflection.
 */
package kr.co.dralero.valrazo.domain.di

import javax.inject.Qualifier

// Qualifiers of the String bindings that hold the web pages' domains and URLs (the names that the
// generated injectors' metadata gives); WebUrlModule provides each.

@Qualifier @Retention(AnnotationRetention.BINARY) annotation class StaticDomain
/**
 * Bound from the application Context, like StaticDomain above, not from another domain string.
 */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class IngredientWebDomain
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class AdEventDomain
/**
 * Its binding takes the string qualified network.Domain3 as input.
 */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class GatewayDomain
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class CommerceDomain
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class CommerceWebViewDomain

@Qualifier @Retention(AnnotationRetention.BINARY) annotation class BrandUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class BrandNotificationTalkUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class CommunityPopularUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class ConditionCheckUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class CuratorsUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class CuratorsHomeUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class CuratorsCollectionsUrl
/**
 * DealEventUrl, EventUrl and TotalEventUrl are separate bindings, though each is computed from the
 * ValrazoWebDomain string.
 */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class DealEventUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class EventUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class TotalEventUrl
/**
 * Computed from the StaticDomain string rather than the ValrazoWebDomain one.
 */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class IngredientInfoShareThumbnailUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class MakeupGiveawayConfirmUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class MakeupGiveawayInfoUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class MissionHomeUrl
/**
 * MyReviewUrl and MyWrittenReviewUrl are distinct qualifiers, so swapping one for the other at an
 * injection site silently injects the other URL.
 */
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class MyReviewUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class MyWrittenReviewUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class PointListUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class ProductReviewUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class RankingRulesUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class ReviewCompleteUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class ReviewGuideUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class ReviewManagementPolicyUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class TeamPurchaseUrl
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class WebViewUrl
