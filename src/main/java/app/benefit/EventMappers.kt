package app.benefit

import app.benefit2.BannerInfoEntity
import app.benefit2.DealEventEntity
import app.benefit2.EventEntity
import app.extension.DateFormatter
import app.keystore.TimeFormatter

/**
 * Deal events carry no status, type or ad data, so they always map as OPEN and NORMAL, with no ad
 * info.
 */
fun DealEventEntity.toEvent() : Event{
    return Event(
        id = this.readId(),
        imageUrl = this.readImageUrl(),
        status = EventEntity.EventStatus.OPEN,
        type = EventEntity.EventType.NORMAL,
        category = this.readCategoryName(),
        startDate = this.readStartDateTime(),
        endDate = this.readEndDateTime(),
        adInfo = null,
        isExpirationDate = true
    )
}

/**
 * Only the end date goes through DateFormatter here. toEvent passes both dates through
 * unformatted.
 */
fun DealEventEntity.toEventSummary() : BenefitPromotion{
    return BenefitPromotion(
        id = this.readId(),
        title = this.readTitle(),
        imageUrl = this.readImageUrl(),
        startEndDateTime = this.readCategoryName(),
        endDate = DateFormatter.format(this.readEndDateTime()),
    )
}

fun EventEntity.toEventDetail(): Event{
    // Times arrive in seconds. For example, 1700000000 becomes 1700000000000 ms, and the Long
    // factor keeps the product a Long.
    val millisPerSecond = 1000L
    return Event(
        id = this.readId(),
        imageUrl = this.readImageUrl(),
        place = this.readMainCategory().toEventPlace(),
        status = this.readStatus(),
        type = this.readType(),
        category = this.readCategory().readName(),
        startDate = TimeFormatter.format(this.readStartTime() * millisPerSecond, "yyyy-MM-dd'T'HH:mm:ss"),
        endDate = TimeFormatter.format(this.readEndTime() * millisPerSecond, "yyyy-MM-dd'T'HH:mm:ss"),
        adInfo = this.readAdInfo(),
        bannerInfo = this.readBannerInfo()?.toEventApplication()
    )
}

fun EventEntity.EventMainCategory.toEventPlace(): Event.Category{
    return Event.Category(
        id = this.readId(),
        name = this.readName()
    )
}

/**
 * Premium info is the only optional part. Style and title info are always read.
 */
fun BannerInfoEntity.toEventApplication() : Event.BannerInfo{
    return Event.BannerInfo(
        styleInfo = Event.BannerInfo.StyleInfo(
            bgColor = this.getStyleInfoValue().getBgColorText(),
            accentColor = this.getStyleInfoValue().getAccentColorText()
        ),
        titleInfo = Event.BannerInfo.TitleInfo(
            title = this.getTitleInfoValue().getTitleText(),
            subTitle = this.getTitleInfoValue().getSubTitleText()
        ),
        premiumInfo = this.getPremiumInfoValue()?.let {
            // Built only when premium info exists. Otherwise the banner has no emblem.
            Event.BannerInfo.PremiumInfo(
                emblemImageUrl = it.getEmblemImageUrlValue()
            )
        },
        productType = this.getProductTypeValue(),
        isHealthyFunctionalFoods = this.isHealthyFunctionalFoodsValue(),
        productImageUrl = this.getProductImageUrlValue(),
        brandName = this.getBrandNameValue(),
        adProductName = this.getAdProductNameValue()
    )
}
