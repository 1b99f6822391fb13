/*
 * An intake range with fractional bounds, min and max, as Doubles.
 */
package app.goods.entity

data class IntakeRange(val min: Double, val max: Double)
