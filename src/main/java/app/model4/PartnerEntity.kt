/*
 * Holds a partner's id, name and non-null image URL.
 */
package app.model4

data class PartnerEntity(val id: Int, val name: String, val imageUrl: String) {
    override fun toString() = "PartnerEntity(id=$id, name=$name, imageUrl=$imageUrl)"
}
