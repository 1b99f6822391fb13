package app.goods.entity

/**
 * 카테고리 정보 entity
 */
data class CategoryEntity(
    /** ID */
    private val id: Int,
    /** 카테고리 코드 */
    private val code: String,
    /** 카테고리 명 */
    private val name: String,
) {
    /** ID */
    val idValue get() = id

    /** 카테고리 코드 */
    val codeValue get() = code

    /** 카테고리 명 */
    val nameValue get() = name
}
