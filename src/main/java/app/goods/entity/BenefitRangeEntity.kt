/*
 * A benefit range given by two whole-number bounds, min and max.
 */
package app.goods.entity

data class BenefitRangeEntity(val min: Int, val max: Int)
