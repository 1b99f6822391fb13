package kr.co.dralero.valrazo.presentation.sample.model

import app.velrara.TabEntity

fun TabEntity.toSampleTab(): SampleTab {
    return SampleTab(
        id = tabIdValue,
        type = typeValue,
        name = nameValue,
        category = categoryValue?.toCategory(),
    )
}
