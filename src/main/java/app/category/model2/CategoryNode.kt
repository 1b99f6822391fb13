/*
 * Represents one node of the category tree. It derives its depth flag and last code segment from
 * the colon-separated code and holds mutable children that Category.addToTree fills.
 */
package app.category.model2

import android.widget.LinearLayout

class CategoryNode(
    val code: String,
    val name: String,
    val textColor: String?,
    var expanded: Boolean = false
) {
    val codeParts: List<String> = CategoryUtil.splitCode(code)

    /**
     * last() cannot throw here, because split yields at least one part.
     */
    val lastCodePart: String = codeParts.last()

    val isTopLevel: Boolean = codeParts.size == 1

    val isGeneral: Boolean = CategoryUtil.isGeneral(code)

    val children: MutableList<CategoryNode>

    init {
        this.children = mutableListOf<CategoryNode>()
    }

    fun toCategory(): Category {
        return Category(code = code, name = name)
    }

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var subView: LinearLayout

    companion object {
        /**
         * Searches depth-first in list order and returns the first node whose code matches, or
         * null.
         */
        fun findByCode(code: String, categories: List<CategoryNode>): CategoryNode? {
            for (category in categories) {
                if (category.code == code) {
                    return category
                } else if (category.children.isNotEmpty()) {
                    val childResult = findByCode(code, category.children)
                    if (childResult != null) {
                        return childResult
                    }
                }
            }
            return null
        }
    }
}
