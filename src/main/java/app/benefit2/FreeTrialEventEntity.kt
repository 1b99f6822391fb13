/*
 * Holds one free-trial event's id, cover image, category, subcategory, end time and status. All
 * fields are private, so callers read them only through the read accessors.
 */
package app.benefit2

/**
 * Being a data class, equality and copy still cover all six constructor values.
 */
data class FreeTrialEventEntity constructor(
    private val eventId: Int,
    private val coverImageUrl: String,
    private val category: CategoryEntity,
    private val subCategory: SubCategoryEntity,
    private val endDateTime: String,
    private val status: Int
) {
    fun readCategory(): CategoryEntity = category

    fun readCoverImageUrl(): String = coverImageUrl

    fun readEndDateTime(): String = endDateTime

    fun readEventId(): Int = eventId

    fun readStatus(): Int = status

    fun readSubCategory(): SubCategoryEntity = subCategory

    data class CategoryEntity constructor(
        private val id: Int,
        private val name: String,
    ) {
        fun readId(): Int = id

        fun readName(): String = name
    }

    /**
     * SubCategoryEntity has the same shape as CategoryEntity but is a separate type, so the
     * compiler will not accept one where the other is expected.
     */
    data class SubCategoryEntity constructor(
        private val id: Int,
        private val name: String,
    ) {
        fun readId(): Int = id

        fun readName(): String = name
    }
}
