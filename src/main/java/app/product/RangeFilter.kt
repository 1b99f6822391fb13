/*
 * Holds an id, a display name and integer min and max bounds, which the getters return unchanged,
 * and toString labels it FilterEntity.
 */
package app.product

data class RangeFilter(
    val id: String,
    val name: String,
    val min: Int,
    val max: Int,
) {
    fun getIdValue(): String {
        return id
    }

    fun getMaxValue(): Int {
        return max
    }

    fun getMinValue(): Int {
        return min
    }

    fun getNameValue(): String {
        return name
    }

    override fun toString(): String {
        return "FilterEntity(id=$id, name=$name, min=$min, max=$max)"
    }
}
