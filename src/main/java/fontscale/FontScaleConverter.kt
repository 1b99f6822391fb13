/*
 * Converts font sizes between sp and dp using a table of paired sample points, with straight-line
 * interpolation between them. Both directions share one interpolate routine, and the two arrays
 * simply swap roles as input and output. Equality and hashing compare the array contents, so two
 * converters built from equal tables are interchangeable.
 */
package fontscale

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.unit.fontscaling.FontScaleConverter as FontScale
import androidx.compose.ui.unit.fontscaling.MathUtils
import kotlin.math.abs
import kotlin.math.sign

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FontScaleConverter
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
constructor(
    @property:VisibleForTesting
    val fromSpValues: FloatArray,
    @property:VisibleForTesting
    val toDpValues: FloatArray
) : FontScale {
    init {
        // Both arrays must pair up index by index, and interpolate reads xs[0], so an empty table
        // is rejected here instead of failing later.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertDpToSp(dpUnit: Float): Float {
        return interpolate(dpUnit, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(spUnit: Float): Float {
        return interpolate(spUnit, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is FontScaleConverter) {
            return false
        }

        return fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode() = fromSpValues.contentHashCode() * 31 + toDpValues.contentHashCode()

    override fun toString() = "FontScaleConverter{" +
        "fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"

    companion object {
        /**
         * Works on the magnitude and restores the sign at the end. For example, with xs=[10,20],
         * ys=[15,30] and x=-14, binarySearch gives -2, so upperIndex=1 and lowerIndex=0. That maps
         * 14 from 10..20 onto 15..30, giving 21, and the result is -21.
         */
        private fun interpolate(x: Float, xs: FloatArray, ys: FloatArray): Float {
            val absX = abs(x)
            val sign = sign(x)
            // binarySearch is only meaningful if xs is sorted ascending, so the table has to be
            // given in that order.
            val ind = xs.binarySearch(absX)
            val y = if (ind >= 0) {
                ys[ind]
            } else {
                // A miss returns -(insertionPoint)-1, so this recovers the index of the first
                // sample larger than absX.
                val upperIndex = -(ind + 1)
                val lowerIndex = upperIndex - 1
                // Beyond the last sample the line through the origin and the last point is
                // extended. With the table above, x=40 gives 40*(30/20)=60.
                if (lowerIndex >= xs.size - 1) {
                    // Linearly interpolate past last value.
                    val x1 = xs[xs.size - 1]
                    val y1 = ys[xs.size - 1]
                    if (x1 == 0F) {
                        return 0F
                    }
                    // Uses the signed x, so this early return keeps the sign without reaching the
                    // final multiply.
                    return x * (y1 / x1)
                }
                val x1: Float
                val x2: Float
                val y1: Float
                val y2: Float
                // Below the first sample the segment starts at (0,0). With the table above, x=5
                // gives 7.5.
                if (lowerIndex == -1) {
                    // Below the first value, interpolate from the origin.
                    x1 = 0F
                    y1 = 0F
                    x2 = xs[0]
                    y2 = ys[0]
                } else {
                    x1 = xs[lowerIndex]
                    x2 = xs[upperIndex]
                    y1 = ys[lowerIndex]
                    y2 = ys[upperIndex]
                }
                MathUtils.constrainedMap(y1, y2, x1, x2, absX)
            }
            return sign * y
        }
    }
}
