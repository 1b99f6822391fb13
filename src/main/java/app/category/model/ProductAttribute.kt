/*
 * Maps a ProductAttributeEntity into a plain id-and-name value whose equality covers both fields.
 */
package app.category.model

import product.ProductAttributeEntity

data class ProductAttribute(
   val id: Int?,
   val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAttribute) return false
        if (id != other.id) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        // id is nullable, and Kotlin's Any?.hashCode() gives 0 for null. Two null ids still
        // compare equal in equals.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    /**
     * fromSource is an extension declared inside the companion. Outside this class it needs an
     * import of ProductAttribute.Companion.fromSource.
     */
    companion object {
        /**
         * The entity's id and name carry over unchanged.
         */
        fun ProductAttributeEntity.fromSource(): ProductAttribute {
            return ProductAttribute(
                id = this.id,
                name = this.name
            )
        }
    }
}
