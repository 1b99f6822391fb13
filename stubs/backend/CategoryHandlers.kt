// Stand-in for the app's backend (its servers can't be had here): the category tab. Its navigation groups and the
// category tree are built from the data set's categories: a group for each top category, with a header and the
// sub-categories under it.
package backend

import catalog.dto.CategoryDto
import catalog.dto.CategoryMenuDto
import catalog.dto.CategorySubMenuDto

object CategoryHandlers {

    fun register(r: Router, db: Db) {
        r.get("v1/navigations") {
            ok(db.categories.filter { it.parentId == null }.map { top ->
                val header = CategorySubMenuDto(top.id, link(top), CategorySubMenuDto.SubMenuStyle.HEADER, top.name,
                    null, top.id)
                CategoryMenuDto(top.id, top.name, listOf(header) + db.categories.filter { it.parentId == top.id }.map {
                    CategorySubMenuDto(it.id, link(it), CategorySubMenuDto.SubMenuStyle.PLAIN_TEXT, it.name, null, top.id)
                }, "list")
            })
        }
        r.get("v1/categories/tree") { ok(tree(db, null)) }
    }

    private fun link(c: Category) = "valrazo://category-explore?category_id=${c.id}"

    private fun tree(db: Db, parent: Int?): List<CategoryDto> =
        db.categories.filter { it.parentId == parent }.map { CategoryDto(it.id, it.name, it.code, it.depth, tree(db, it.id)) }
}
