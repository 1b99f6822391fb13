/*
 * Maps TodayBenefitDto onto TodayBenefitEntity field by field, copying every value unchanged,
 * nullable ones included, with no filtering.
 */
package app.benefit.dto

import app.deal2.TodayBenefitEntity

fun TodayBenefitDto.toTodayBenefit(): TodayBenefitEntity {
    return TodayBenefitEntity(
        title = this.title,
        resourceUrl = this.resourceUrl,
        deepLink = this.deepLink,
        buttonTitle = this.buttonTitle,
        uiName = this.uiName,
    )
}
