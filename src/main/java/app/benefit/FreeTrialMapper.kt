/*
 * Converts a FreeTrialEntity tree into FreeTrial and its nested types, using one extension
 * function per level. toFreeTrial reads each entity field and hands the categories and the banner
 * to nested converters. Those converters in turn convert the style, title and premium parts. The
 * nullable banner and premium are mapped through safe calls, so when either is absent the result
 * is null rather than a failure.
 */
package app.benefit

import app.benefit2.FreeTrialEntity

/**
 * Category and subCategory both go through toCategory. Status is copied unchanged, so labelInfo is
 * derived from it when the FreeTrial constructor runs.
 */
fun FreeTrialEntity.toFreeTrial(): FreeTrial =
    FreeTrial(
        eventId = readEventId(),
        imageUrl = readImageUrl(),
        category = readCategory().toCategory(),
        subCategory = readSubCategory().toCategory(),
        endDateTime = readEndDateTime(),
        status = readStatus(),
        timerLabel = readTimerLabel(),
        bannerInfo = readBannerInfo()?.toBannerInfo(),
    )

fun FreeTrialEntity.Category.toCategory(): FreeTrial.Category =
    FreeTrial.Category(
        id = readId(),
        name = readName(),
    )


/**
 * readHealthyFunctionalFoods fills isHealthyFunctionalFoods, which together with productType
 * decides isInnerBeauty on the result.
 */
fun FreeTrialEntity.BannerInfo.toBannerInfo(): FreeTrial.BannerInfo =
    FreeTrial.BannerInfo(
        styleInfo = this.readStyleInfo().toStyleInfo(),
        titleInfo = this.readTitleInfo().toTitleInfo(),
        premiumInfo = this.readPremiumInfo()?.toPremiumInfo(),
        productType = this.readProductType(),
        isHealthyFunctionalFoods = this.readHealthyFunctionalFoods(),
        productImageUrl = this.readProductImageUrl(),
        brandName = this.readBrandName(),
        adProductName = this.readAdProductName(),
    )


fun FreeTrialEntity.BannerInfo.StyleInfo.toStyleInfo(): FreeTrial.BannerInfo.StyleInfo =
    FreeTrial.BannerInfo.StyleInfo(
        bgColor = this.readBgColor(),
        accentColor = this.readAccentColor(),
    )

fun FreeTrialEntity.BannerInfo.TitleInfo.toTitleInfo(): FreeTrial.BannerInfo.TitleInfo =
    FreeTrial.BannerInfo.TitleInfo(
        first = this.readFirst(),
        second = this.readSecond(),
    )


fun FreeTrialEntity.BannerInfo.PremiumInfo.toPremiumInfo(): FreeTrial.BannerInfo.PremiumInfo =
    FreeTrial.BannerInfo.PremiumInfo(
        emblemImageUrl = this.readEmblemImageUrl(),
    )
