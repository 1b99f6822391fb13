/*
 * Maps a banner DTO to its entity, replacing a null link with an empty string.
 */
package app.sample.dto

import app.velrara.SampleGoodsBannerEntity

fun SampleGoodsBannerDto.toSampleGoodsBanner() = SampleGoodsBannerEntity(
    id = id,
    imageUrl = bannerImageUrl,
    link = link ?: ""
)
