/*
 * Models one node of a ranking category tree holding child nodes and attributes, deriving a leaf
 * flag and an optional icon once at construction.
 */
package app.model2

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

data class RankingCategory(
    val rankingId: Int,
    val name: String,
    val depth: Int,
    val categoryId: Int,
    val categoryCode: String,
    val subCategories: List<RankingCategory>,
    val attributes: List<Attribute>,
    val isHeader: Boolean,
) {
    data class Attribute(
        val rankingId: Int,
        val name: String,
        val attributeId: Int?,
        val depth: Int,
    )

    val isLeaf: Boolean = subCategories.isEmpty()

    /**
     * Chosen by category code prefix; a code matching neither prefix gets null.
     */
    val icon: HDSIcon.Category3DIcon? = when {
        categoryCode.startsWith("002") -> HDSIcon.Category3DIcon.Baby3D
        categoryCode.startsWith("003") -> HDSIcon.Category3DIcon.Man3D
        else -> null
    }
}
