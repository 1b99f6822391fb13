package app.product

/**
 * Sealed class representing different types of search suggestion items.
 */
sealed class SearchSuggestion {
    /**
     * Declared here so callers can read id, name and included from any suggestion without checking
     * its subtype.
     */
    abstract val id: Int
    abstract val name: String
    abstract val included: Boolean

    /**
     * Dictionary item with image support
     */
    data class Dictionary(
        override val id: Int,
        override val name: String,
        override val included: Boolean,
        val imageUrl: String
    ) : SearchSuggestion()

    /**
     * Ingredient item with EWG value
     */
    data class Ingredient(
        override val id: Int,
        override val name: String,
        override val included: Boolean,
        val ewg: String?
    ) : SearchSuggestion()

    /**
     * Auto-complete keyword item
     */
    data class AutoComplete(
        override val id: Int,
        override val name: String,
        override val included: Boolean
    ) : SearchSuggestion()

    /**
     * Get the type of this suggestion
     */
    fun getItemType(): ItemType = when (this) {
        is Dictionary -> ItemType.DICTIONARY
        is Ingredient -> ItemType.INGREDIENT
        is AutoComplete -> ItemType.AUTO_COMPLETE_KEYWORD
    }

    /**
     * Enum for different suggestion types
     */
    enum class ItemType {
        /**
         * getItemType maps each subclass to one entry here. A new subclass needs a new entry and
         * branch, because the exhaustive when stops compiling without them.
         */
        DICTIONARY,
        INGREDIENT,
        AUTO_COMPLETE_KEYWORD
    }
}
