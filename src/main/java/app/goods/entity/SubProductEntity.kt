package app.goods.entity

/**
 * 하위 제품 entity
 */
data class SubProductEntity(
    /** id */
    private val id: Int,
    /** 이름 */
    private val name: String,
) {
    /** ID */
    val idValue get() = id

    /** 이름 */
    val nameValue get() = name
}
