package dto

import app.catalog.CategoryEntity
import app.catalog.CategoryMenuEntity
import app.catalog.CategorySubMenuEntity
import catalog.dto.CategoryDto
import catalog.dto.CategoryMenuDto
import catalog.dto.CategorySubMenuDto

/** The category tree keeps its children, depth by depth. */
fun CategoryDto.toCategoryEntity(): CategoryEntity =
    CategoryEntity(id, name, code, depth, child.map { it.toCategoryEntity() })

/** A navigation group is a grid when its group UI type is "grid". */
fun CategoryMenuDto.toCategoryMenuEntity(): CategoryMenuEntity =
    CategoryMenuEntity(id, name, subMenus.map { it.toCategorySubMenuEntity() }, uiType == "grid")

fun CategorySubMenuDto.toCategorySubMenuEntity(): CategorySubMenuEntity =
    CategorySubMenuEntity(
        id,
        deepLink,
        CategorySubMenuEntity.CategorySubMenuType.valueOf(type.name),
        name.orEmpty(),
        imageUrl.orEmpty(),
        parentId,
    )
