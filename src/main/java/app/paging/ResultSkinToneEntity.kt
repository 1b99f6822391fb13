/*
 * One named skin-tone result with an integer percent and primary flag.
 */
package app.paging

data class ResultSkinToneEntity(
    val name: String,
    val valuePercent: Int,
    val isPrimary: Boolean
)
