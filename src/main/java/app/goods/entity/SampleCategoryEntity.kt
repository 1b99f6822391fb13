/*
 * Holds a sample category's id, name, code and count, built directly or from an optional
 * CategoryEntity.
 */
package app.goods.entity

/**
 * 시료 카테고리 정보
 */
data class SampleCategoryEntity constructor(
    private val id: Int,
    private val name: String,
    private val code: String,
    private val sampleCount: Int,
) {
    companion object {
        /** 잘못된 ID 값 */
        const val NO_ID = -1
    }

    /**
     * Passes null, giving id NO_ID, empty name and code, and count 0.
     */
    constructor() : this(null)

    /**
     * Copies id, name and code from the category; sampleCount always starts at 0.
     */
    constructor(
        category: CategoryEntity?,
    ) : this(
        id = category?.idValue ?: NO_ID,
        name = category?.nameValue ?: "",
        code = category?.codeValue ?: "",
        sampleCount = 0,
    )

    val idValue get() = id
    val nameValue get() = name
    val codeValue get() = code
    val sampleCountValue get() = sampleCount
}
