/*
 * Pairs a block id with a BlockType and maps raw type names onto enum constants.
 */
package app.deal2

data class HomeBlockMeta(
    val blockId: Int,
    val blockType: BlockType,
) {
    override fun toString(): String = "HomeBlockMetaEntity(blockId=" + blockId + ", blockType=" + blockType + ")"

    enum class BlockType {
        RANKING,
        TIME_DEAL_SINGLE,
        UNKNOWN,
        ;

        companion object {
            // Unmatched names fall back to UNKNOWN
            fun fromValue(value: String): BlockType =
                entries.firstOrNull { it.name == value }
                    ?: UNKNOWN
        }
    }
}
