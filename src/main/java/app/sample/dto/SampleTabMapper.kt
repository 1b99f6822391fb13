/*
 * Converts sample tabs between DTO and entity forms. The two when functions map the three type
 * constants one to one in each direction, and have no else branch, so a new constant fails to
 * compile until mapped.
 */
package app.sample.dto

import app.category.model2.Category
import app.velrara.SampleTabEntity
import app.velrara.TabType

internal fun ProductTypeDto.toSampleTabTypeModel(): TabType = when (this) {
    ProductTypeDto.EXTRA -> TabType.EXTRA
    ProductTypeDto.DEFAULT -> TabType.DEFAULT
    ProductTypeDto.CATEGORY -> TabType.CATEGORY
}

internal fun SampleTabDto.toSampleTabModel() =
    SampleTabEntity(
        id,
        type.toSampleTabTypeModel(),
        name,
        category?.let { with(Category) { it.toSummary() } }
    )

internal fun TabType.toSampleTabTypeDto(): ProductTypeDto = when (this) {
    TabType.EXTRA -> ProductTypeDto.EXTRA
    TabType.DEFAULT -> ProductTypeDto.DEFAULT
    TabType.CATEGORY -> ProductTypeDto.CATEGORY
}
