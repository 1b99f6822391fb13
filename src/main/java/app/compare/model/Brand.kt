/*
 * Brand keeps only the id and name of a BrandEntity, copied by toBrand.
 */
package app.compare.model

import app.model3.BrandEntity

data class Brand(
    val brandId: Int,
    val name: String
)

fun BrandEntity.toBrand(): Brand = Brand(id, name)
