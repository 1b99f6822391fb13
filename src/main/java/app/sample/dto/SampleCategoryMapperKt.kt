package app.sample.dto

import app.goods.entity.SampleCategoryEntity

/**
 * Arguments are positional, so this order must match the SampleCategoryEntity constructor parameters.
 */
fun SampleCategoryDto.toSampleCategory() = SampleCategoryEntity(
    id,
    name,
    code,
    sampleCount
)
