/*
 * Shared empty arrays, binary search over the sorted prefix of a primitive array, and helpers for
 * sizing arrays and comparing nullable objects.
 */
package app.memory

@JvmField
val EMPTY_INTS = IntArray(0)
@JvmField
val EMPTY_LONGS = LongArray(0)
@JvmField
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
/**
 * Searches only indices 0 until size, which must be sorted ascending.
 */
fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
	var low = 0
	var high = size - 1
	while (low <= high) {
		val middle = low + high ushr 1
		val middleValue = array[middle]
		if (middleValue < value) {
			low = middle + 1
		} else if (middleValue > value) {
			high = middle - 1
		} else {
			return middle
		}
	}
	// A miss returns the inverted insertion point, so for [1,3,5] and value 4, low ends at 2 and
	// the result is -3.
	return low.inv()
}
fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
	var low = 0
	var high = size - 1
	while (low <= high) {
		val middle = low + high ushr 1
		val middleValue = array[middle]
		if (middleValue < value) {
			low = middle + 1
		} else if (middleValue > value) {
			high = middle - 1
		} else {
			return middle
		}
	}
	return low.inv()
}
/**
 * Picks the smallest 2^i - 12 (i from 4 to 31) that holds need, so 21 gives 52; otherwise need is
 * returned unchanged.
 */
fun idealByteArraySize(need: Int): Int {
	for (i in 4..31) {
		if (need <= (1 shl i) - 12) {
			return (1 shl i) - 12
		}
	}
	return need
}
fun idealIntArraySize(need: Int): Int {
	return idealByteArraySize(need * 4) / 4
}
fun idealLongArraySize(need: Int): Int {
	return idealByteArraySize(need * 8) / 8
}
/**
 * Two nulls are equal, and a null never equals a non-null.
 */
fun objectEquals(a: Any?, b: Any?): Boolean {
	return a === b || a != null && a == b
}
