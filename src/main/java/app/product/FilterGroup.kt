/*
 * Holds a named group of range filters with a trigger type, and its accessors return the
 * constructor values unchanged.
 */
package app.product

data class FilterGroup(
    val id: String,
    val name: String,
    val type: TriggerType,
    val filters: List<RangeFilter>,
) {
    fun getFilterList(): List<RangeFilter> {
        return filters
    }

    fun getIdValue(): String {
        return id
    }

    fun getNameValue(): String {
        return name
    }

    fun getTypeValue(): TriggerType {
        return type
    }

    /**
     * Prints under the label FilterGroupEntity.
     */
    override fun toString(): String {
        return "FilterGroupEntity(id=$id, name=$name, type=$type, filters=$filters)"
    }
}
