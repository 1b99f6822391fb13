package app.sample.model

import app.velrara.GoodsGroupEntity
import kr.co.dralero.valrazo.presentation.sample.model.SampleGroup
import kr.co.dralero.valrazo.presentation.sample.model.toSampleGoods

/**
 * goodsListValue order is kept; an empty list maps to an empty goodsList.
 */
fun GoodsGroupEntity.toSampleGroup(): SampleGroup = SampleGroup(
    highlightTitle = highlightTitleValue,
    title = titleValue,
    goodsList = goodsListValue.map { goods -> goods.toSampleGoods() },
)
