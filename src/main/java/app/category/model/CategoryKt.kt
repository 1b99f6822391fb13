package app.category.model

import app.catalog.CategoryEntity

/**
 * Converts one [CategoryEntity] node, including its children, into the app-level [Category].
 */
fun CategoryEntity.toCategory(): Category =
    Category(
        id = id,
        name = name,
        code = code,
        depth = depth,
        child = child.map { it.toCategory() },
    )
