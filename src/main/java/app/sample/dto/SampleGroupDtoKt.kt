package app.sample.dto

import app.velrara.GoodsGroupEntity
import app.velrara.SampleGoodsEntity

/**
 * Goods are mapped one by one in list order; empty goods yield an empty group.
 */
internal fun SampleGroupDto.toSampleGroup() =
    GoodsGroupEntity(
        highlightTitleText,
        titleText,
        goods.map(SampleGoodsDto::toSampleGoods)
    )
