/*
 * Models a category whose code is a colon-separated path such as "002:15", and turns a flat
 * category list into a tree of CategoryNode objects. buildTree passes each category to addToTree,
 * which converts it with toNode. addToTree puts codes without a colon at the top level and hangs
 * the rest under the node that CategoryNode.findByCode finds for getCodePath. Display names and
 * code splitting are delegated to CategoryUtil, and toSummary maps a category to a CategoryEntity.
 */
package app.category.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Category(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("code")
    @Expose
    var code: String? = null,
    @SerializedName("name")
    var name: String,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("depth")
    val depth: Int? = 0
) {

    /**
     * A null code becomes the empty string, which splits into a single empty part.
     */
    fun getCodeOrEmpty(): String {
        return code.orEmpty()
    }

    fun getDisplayName(): String {
        return CategoryUtil.resolveDisplayName(getCodeOrEmpty(), name)
    }

    // Joins every code part except the last one, giving the parent node's code.
    fun getCodePath(): String {
        // split always returns at least one element, so index 0 exists; a code without a colon,
        // such as "001", skips the loop and is returned unchanged.
        val codeParts = CategoryUtil.splitCode(getCodeOrEmpty())
        var codePath = codeParts[0]
        for (index in 1 until codeParts.size - 1) {
            codePath = codePath + ":" + codeParts[index]
        }
        return codePath
    }

    fun getCodeParts(): List<String> {
        return CategoryUtil.splitCode(getCodeOrEmpty())
    }

    fun toNode(isExpanded: Boolean): CategoryNode {
        return CategoryNode(getCodeOrEmpty(), name, textColor, isExpanded)
    }

    companion object {
        fun buildTree(categories: List<Category>, expandedCode: String?): List<CategoryNode> {
            return ArrayList<CategoryNode>().apply {
                // Parents must come before their children in the input. A child whose parent node
                // is not yet in the tree is silently dropped.
                categories.forEach { addToTree(expandedCode, this, it) }
            }
        }

        // A node is expanded when the parent part of expandedCode starts with its code;
        // nodes below the top level are attached to the node matching their code path.
        fun addToTree(
            expandedCode: String?,
            categories: MutableList<CategoryNode>,
            childCategory: Category
        ) {
            // Example: expandedCode "002:15" has the part "002" before its first colon, so
            // category "002" is expanded but "002:15" is not. An expandedCode without a colon
            // expands nothing.
            val expanded = expandedCode != null &&
                childCategory.code != null &&
                CategoryUtil.parentCode(expandedCode)?.startsWith(childCategory.code.toString()) ?: false
            val child = childCategory.toNode(expanded)
            if (child.isTopLevel) {
                categories.add(child)
            } else {
                val parent =
                    CategoryNode.findByCode(childCategory.getCodePath(), categories)
                parent?.children?.add(child)
            }
        }

        /**
         * A null id becomes 0.
         */
        fun Category.toSummary(): app.goods.entity.CategoryEntity {
            return app.goods.entity.CategoryEntity(
                id = id ?: 0,
                code = getCodeOrEmpty(),
                name = name
            )
        }
    }
}
