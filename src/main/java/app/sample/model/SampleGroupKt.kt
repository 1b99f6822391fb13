/*
 * Maps a group entity to a SampleGroup, copying both titles and converting each goods entry with
 * toSampleGoods while keeping list order.
 */
package app.sample.model

import app.velrara.SampleGroupEntity
import kr.co.dralero.valrazo.presentation.sample.model.SampleGroup
import kr.co.dralero.valrazo.presentation.sample.model.toSampleGoods

fun SampleGroupEntity.toSampleGroup(): SampleGroup = SampleGroup(
    highlightTitle = highlightTitle,
    title = title,
    goodsList = goodsList.map { goods -> goods.toSampleGoods() },
)
