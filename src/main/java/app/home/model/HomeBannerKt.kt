@file:JvmName("HomeBannerKt")

package app.home.model

/**
 * Entity field names differ from the model's: entityId becomes id, exposeTitle becomes
 * isExposeTitle, and isBackgroundGradient becomes useBackgroundGradient. Renaming an entity field
 * needs the matching change here.
 */
fun HomeBannerEntity.NormalBannerEntity.toNormalBanner(): HomeBanner.NormalBanner {
    return HomeBanner.NormalBanner(
        id = entityId,
        mainImageUrl = imageUrl,
        landingLink = linkUrl,
        titleInfo = HomeBanner.NormalBanner.TitleInfo(
            firstTitle = title.firstTitle,
            secondTitle = title.secondTitle,
            subTitle = title.subTitle,
            isExposeTitle = title.exposeTitle,
        ),
        styleInfo = HomeBanner.NormalBanner.StyleInfo(
            theme = style.theme,
            useBackgroundGradient = style.isBackgroundGradient,
        ),
    )
}

/**
 * Called only for a non-null popupStoreBanner. With no popup banner and no normal banners,
 * toHomeBanner returns an empty list.
 */
fun HomeBannerEntity.PopupStoreBannerEntity.toPopupStoreBanner(): HomeBanner.PopupStoreBanner {
    return HomeBanner.PopupStoreBanner(
        adPurchaseId = adPurchaseIdValue,
        eventId = eventIdValue,
        landingLink = landingLinkValue,
        mainImageUrl = mainImageUrlValue,
        homeGnbImageUrl = homeGnbImageUrlValue,
        logoInfo = HomeBanner.PopupStoreBanner.LogoInfo(
            type = logoInfoValue.type,
            imageUrl = logoInfoValue.imageUrl,
        ),
        labelInfo = HomeBanner.PopupStoreBanner.LabelInfo(
            left = labelInfoValue.left,
            middle = labelInfoValue.middle,
            right = labelInfoValue.right,
        ),
        styleInfo = HomeBanner.PopupStoreBanner.StyleInfo(
            theme = styleInfoValue.theme,
        ),
    )
}

// The popup store banner, if present, comes first, followed by the normal banners.
fun HomeBannerEntity.toHomeBanner(): List<Brand> = listOfNotNull(
    popupStoreBanner?.toPopupStoreBanner(),
) + normalBanners.map { it.toNormalBanner() }
