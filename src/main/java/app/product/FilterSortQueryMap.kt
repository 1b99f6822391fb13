/*
 * Turns a list of brand ids and three include flags into string query parameters through toMap,
 * while the getters just return the fields. By default, brand and category filters are included
 * and ingredient folder filters are not.
 */
package app.product

data class FilterSortQueryMap(
    val brandId: List<Int> = emptyList(),
    val includeBrandFilter: Boolean = true,
    val includeCategoryFilter: Boolean = true,
    val includeIngredientFolderFilter: Boolean = false,
) {
    fun toMap(): Map<String, String> {
        // LinkedHashMap keeps insertion order, so brands comes first when present, followed by the
        // three flags in this order.
        val map = LinkedHashMap<String, String>()
        // An empty list leaves out the brands key entirely, while ids [3, 7] give brands=3,7.
        if (brandId.isNotEmpty()) {
            map.put(BRANDS_KEY, brandId.joinToString(","))
        }
        // The flags are always present, as the strings true or false.
        map.put(INCLUDE_BRAND_FILTER_KEY, includeBrandFilter.toString())
        map.put(INCLUDE_CATEGORY_FILTER_KEY, includeCategoryFilter.toString())
        map.put(INCLUDE_INGREDIENT_FOLDER_FILTER_KEY, includeIngredientFolderFilter.toString())
        return map
    }

    fun getBrandIdList(): List<Int> = brandId

    fun isIncludeBrandFilter(): Boolean = includeBrandFilter

    fun isIncludeCategoryFilter(): Boolean = includeCategoryFilter

    fun isIncludeIngredientFolderFilter(): Boolean = includeIngredientFolderFilter

    override fun toString(): String {
        return "FilterSortQueryMapEntity(brandId=$brandId, includeBrandFilter=$includeBrandFilter, includeCategoryFilter=$includeCategoryFilter, includeIngredientFolderFilter=$includeIngredientFolderFilter)"
    }

    companion object {
        const val BRANDS_KEY = "brands"
        const val INCLUDE_BRAND_FILTER_KEY = "include_brand_filter"
        const val INCLUDE_CATEGORY_FILTER_KEY = "include_category_filter"
        const val INCLUDE_INGREDIENT_FOLDER_FILTER_KEY = "include_ingredient_folder_filter"
    }
}
