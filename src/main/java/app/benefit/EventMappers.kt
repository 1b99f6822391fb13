/*
 * Maps deal events, events and banner data to Event and BenefitPromotion models. Deal events
 * become list Events or promotion summaries. toEventDetail builds a full Event, turning its
 * numeric start and end times into formatted date-time strings and passing the main category to
 * toEventPlace and the banner to toEventApplication.
 */
package app.benefit

import app.benefit2.BannerInfoEntity
import app.benefit2.DealEventEntity
import app.benefit2.EventEntity
import app.extension.toDisplayDate
import app.keystore.TimeFormatter

/**
 * Every deal event maps as OPEN and NORMAL, with no ad info and isDealEvent set, since none of
 * these values are read from the entity.
 */
fun DealEventEntity.toEvent() : Event{
    return Event(
        id = this.id,
        imageUrl = this.imageUrl,
        status = EventEntity.EventStatus.OPEN,
        type = EventEntity.EventType.NORMAL,
        categoryName = this.categoryName,
        startDateTime = this.startDateTime,
        endDateTime = this.endDateTime,
        adInfo = null,
        isDealEvent = true
    )
}

/**
 * Only the end date is formatted (toDisplayDate) here. toEvent passes both dates through
 * unformatted.
 */
fun DealEventEntity.toEventSummary() : BenefitPromotion{
    return BenefitPromotion(
        dealEventId = this.id,
        title = this.title,
        imageUrl = this.imageUrl,
        categoryName = this.categoryName,
        endDate = this.endDateTime.toDisplayDate(),
    )
}

fun EventEntity.toEventDetail(): Event{
    // Start and end times are multiplied by this Long before formatting, so the product is a Long
    // even for Int input; e.g. 90 becomes 90000.
    val millisPerSecond = 1000L
    return Event(
        id = this.id,
        imageUrl = this.imageUrl,
        mainCategory = this.mainCategory.toEventPlace(),
        status = this.status,
        type = this.type,
        categoryName = this.category.name,
        startDateTime = TimeFormatter.format(this.startTime * millisPerSecond, "yyyy-MM-dd'T'HH:mm:ss"),
        endDateTime = TimeFormatter.format(this.endTime * millisPerSecond, "yyyy-MM-dd'T'HH:mm:ss"),
        adInfo = this.adInfo,
        bannerInfo = this.bannerInfo?.toEventApplication()
    )
}

fun EventEntity.EventMainCategory.toEventPlace(): Event.Category{
    return Event.Category(
        id = this.id,
        name = this.name
    )
}

fun BannerInfoEntity.toEventApplication() : Event.BannerInfo{
    return Event.BannerInfo(
        styleInfo = Event.BannerInfo.StyleInfo(
            bgColor = this.styleInfo.bgColor,
            accentColor = this.styleInfo.accentColor
        ),
        titleInfo = Event.BannerInfo.TitleInfo(
            first = this.titleInfo.first,
            second = this.titleInfo.second
        ),
        premiumInfo = this.premiumInfo?.let {
            // When premiumInfo is null the result's premiumInfo is null too; otherwise only the
            // emblem image URL is carried over.
            Event.BannerInfo.PremiumInfo(
                emblemImageUrl = it.emblemImageUrl
            )
        },
        productType = this.productType,
        isHealthyFunctionalFoods = this.isHealthyFunctionalFoods,
        productImageUrl = this.productImageUrl,
        brandName = this.brandName,
        adProductName = this.adProductName
    )
}
