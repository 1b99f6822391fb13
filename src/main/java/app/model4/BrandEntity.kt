/*
 * Holds one brand's id, names and image URL, where alias and image URL may be null.
 */
package app.model4

data class BrandEntity(val id: Int,
                       val name: String,
                       val alias: String?,
                       val fullName: String,
                       val imageUrl: String?) {

    /**
     * Lists every field in declaration order; null fields print as null.
     */
    override fun toString(): String {
        return "BrandEntity(id=$id, name=$name, alias=$alias, fullName=$fullName, imageUrl=$imageUrl)"
    }

    companion object {
        const val NO_ID = 0
    }
}
