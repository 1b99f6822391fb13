/*
 * Maps a SampleTabEntity to SampleTab, converting any category with toCategory.
 */
package kr.co.dralero.valrazo.presentation.sample.model

import app.velrara.SampleTabEntity

fun SampleTabEntity.toSampleTab(): SampleTab {
    return SampleTab(
        id = id,
        type = type,
        name = name,
        category = category?.toCategory(),
    )
}
