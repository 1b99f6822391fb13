/*
 * Converts app.deal2 banner entities into the model's HomeBanner types by copying fields one for
 * one. Nested info objects are rebuilt as model types. The two per-banner mappers feed
 * toHomeBanner, which returns a flat list of Brand rather than a HomeBanner. For example, an
 * entity with no popup banner and two normal banners yields a list of two.
 */
@file:JvmName("HomeBannerKt")

package app.home.model

import app.deal2.HomeBanner as HomeBannerEntity

/**
 * The entity (app.deal2.HomeBanner) holds the same fields under the model's names; each is copied
 * unchanged.
 */
fun HomeBannerEntity.NormalBanner.toNormalBanner(): HomeBanner.NormalBanner {
    // subTitle passes through as is, so a null entity subtitle stays null.
    return HomeBanner.NormalBanner(
        id = id,
        mainImageUrl = mainImageUrl,
        landingLink = landingLink,
        titleInfo = HomeBanner.NormalBanner.TitleInfo(
            firstTitle = titleInfo.firstTitle,
            secondTitle = titleInfo.secondTitle,
            subTitle = titleInfo.subTitle,
            isExposeTitle = titleInfo.isExposeTitle,
        ),
        styleInfo = HomeBanner.NormalBanner.StyleInfo(
            theme = styleInfo.theme,
            useBackgroundGradient = styleInfo.useBackgroundGradient,
        ),
    )
}

/**
 * Builds new LogoInfo, LabelInfo and StyleInfo objects because the entity's nested values are
 * entity types.
 */
fun HomeBannerEntity.PopupStoreBanner.toPopupStoreBanner(): HomeBanner.PopupStoreBanner {
    // No value is checked, defaulted or transformed, so ids and strings arrive exactly as the
    // entity holds them.
    return HomeBanner.PopupStoreBanner(
        adPurchaseId = adPurchaseId,
        eventId = eventId,
        landingLink = landingLink,
        mainImageUrl = mainImageUrl,
        homeGnbImageUrl = homeGnbImageUrl,
        logoInfo = HomeBanner.PopupStoreBanner.LogoInfo(
            type = logoInfo.type,
            imageUrl = logoInfo.imageUrl,
        ),
        labelInfo = HomeBanner.PopupStoreBanner.LabelInfo(
            left = labelInfo.left,
            middle = labelInfo.middle,
            right = labelInfo.right,
        ),
        styleInfo = HomeBanner.PopupStoreBanner.StyleInfo(
            theme = styleInfo.theme,
        ),
    )
}

// The popup store banner, if present, comes first, followed by the normal banners.
fun HomeBannerEntity.toHomeBanner(): List<Brand> = listOfNotNull(
    popupStoreBanner?.toPopupStoreBanner(),
) + normalBannerEntities.map { it.toNormalBanner() }
