/*
 * Keeps a mutable integer count that increment changes by any delta, so a negative delta lowers
 * it.
 */
package app.counter

data class DeltaCounter(var count: Int = 0) {

	fun increment(delta: Int) {
		count += delta
	}
}
