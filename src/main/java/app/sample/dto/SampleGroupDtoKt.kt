/*
 * Maps a sample group DTO to its entity, converting each goods item through toSampleGoods in
 * order.
 */
package app.sample.dto

import app.velrara.SampleGroupEntity
import app.velrara.SampleGoodsEntity

internal fun SampleGroupDto.toSampleGroup() =
    SampleGroupEntity(
        highlightTitle,
        title,
        goodsList.map(SampleGoodsDto::toSampleGoods)
    )
