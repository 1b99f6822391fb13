package app.sample.dto

import app.goods.entity.SampleCategory

/**
 * Arguments are positional, so this order must match the SampleCategory constructor parameters.
 */
fun SampleCategoryDto.toSampleCategory() = SampleCategory(
    id,
    name,
    code,
    sampleCount
)
