/*
 * Describes a tab by id, type and name; its category may be null.
 */
package app.velrara

import app.goods.entity.CategoryEntity

data class SampleTabEntity(
    val id: Int,
    val type: TabType,
    val name: String,
    val category: CategoryEntity?,
)
