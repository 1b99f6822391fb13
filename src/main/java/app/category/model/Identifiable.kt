package app.category.model

/**
 * Идентификатор и метка сущности.
 */
interface Identifiable {
    /**
     * Implementers must supply both members, and label must not be null.
     */
    val id: Int
    fun label(): String
}
