/*
 * Category keeps only the id and name of a CategoryEntity, copied by toCategory.
 */
package app.compare.model

import app.model3.CategoryEntity

data class Category(
    val id: Int,
    val name: String
)

fun CategoryEntity.toCategory(): Category = Category(id, name)
