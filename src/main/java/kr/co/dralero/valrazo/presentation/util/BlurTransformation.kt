package kr.co.dralero.valrazo.presentation.util

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class BlurTransformation(private val radius: Int = 25, private val sampling: Float = 0.5f) : Transformation {

    /**
     * Only radius is part of the key and equality, so instances that differ only in sampling share
     * cache entries.
     */
    override val cacheKey = "${BlurTransformation::class.java.name}-$radius"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is BlurTransformation &&
                radius == other.radius
    }

    override fun hashCode() = radius.hashCode()

    /**
     * When blur yields null, the unblurred input is returned unchanged.
     */
    override suspend fun transform(input: Bitmap, size: Size) = blur(input, sampling, radius) ?: input

}
