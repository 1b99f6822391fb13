/*
 * Mutable running total that starts at zero unless given a value. increment adds any amount,
 * negative included, and Int addition wraps on overflow.
 */
package counter

data class DeltaCounter(
    var count: Int = 0
) {
    fun increment(amount: Int){
        count += amount
    }
}
