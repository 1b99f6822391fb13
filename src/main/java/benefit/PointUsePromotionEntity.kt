/*
 * Holds a promotion title, its postfix and a landing link, all non-null.
 */
package benefit

data class PointUsePromotionEntity(val title: String, val titlePostfix: String, val landingLink: String)
