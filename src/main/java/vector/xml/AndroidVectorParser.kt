/*
 * Reads vector drawable attributes from TypedArrays on behalf of an XmlPullParser. Every getter
 * returns the looked-up value and also merges that array's changing-configuration mask into
 * config. The name-based getters pass xmlParser on to VectorResources along with the attribute
 * name. config therefore builds up across all calls made while one vector is parsed. As a data
 * class, equals and hashCode cover xmlParser and config but not vectorBuilder.
 */
package vector.xml

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.compose.ui.graphics.vector.j_2
import annotation.ColorInt
import annotation.StyleableRes
import org.xmlpull.v1.XmlPullParser
import res.Brush
import res.VectorResources

/**
 * An helper class to parse an XML file pointed by an [XmlPullParser] for a Vector.
 *
 * @param xmlParser The [XmlPullParser] that points to the XML file to parse.
 */
internal data class AndroidVectorParser(
    internal val xmlParser: XmlPullParser,
    internal var config: Int = 0
) {
    /**
     * One j_2 is created per parser instance and exposed as a plain Java field.
     */
    @JvmField
    internal val vectorBuilder = j_2()

    /**
     * The index-only getters read the TypedArray directly and never consult xmlParser; only the
     * named variants below go through VectorResources.
     */
    internal fun getDimension(a: TypedArray, index: Int, defaultValue: Float): Float =
        a.getDimension(index, defaultValue).also { addConfig(a.changingConfigurations) }

    internal fun getFloatValue(a: TypedArray, index: Int, defaultValue: Float): Float =
        a.getFloat(index, defaultValue).also { addConfig(a.changingConfigurations) }

    internal fun getIntValue(a: TypedArray, index: Int, defaultValue: Int): Int =
        a.getInt(index, defaultValue).also { addConfig(a.changingConfigurations) }

    internal fun getBooleanValue(
        a: TypedArray,
        name: String,
        @StyleableRes index: Int,
        defaultValue: Boolean
    ): Boolean = VectorResources.getNamedBoolean(a, xmlParser, name, index, defaultValue)
        .also { addConfig(a.changingConfigurations) }

    internal fun getColorStateList(
        a: TypedArray,
        theme: Resources.Theme?,
        name: String,
        @StyleableRes index: Int
    ): ColorStateList? = VectorResources.getNamedColorStateList(a, xmlParser, theme, name, index)
        .also { addConfig(a.changingConfigurations) }

    internal fun getBrush(
        array: TypedArray,
        theme: Resources.Theme?,
        name: String,
        @StyleableRes index: Int,
        @ColorInt defaultColor: Int
    ): Brush = VectorResources.getNamedBrush(array, xmlParser, theme, name, index, defaultColor)
        .also { addConfig(array.changingConfigurations) }

    internal fun getFloatAttribute(
        a: TypedArray,
        name: String,
        @StyleableRes index: Int,
        defaultValue: Float
    ): Float = VectorResources.getNamedFloat(a, xmlParser, name, index, defaultValue)
        .also { addConfig(a.changingConfigurations) }

    internal fun getIntAttribute(
        a: TypedArray,
        name: String,
        @StyleableRes index: Int,
        defaultValue: Int
    ): Int = VectorResources.getNamedInt(a, xmlParser, name, index, defaultValue)
        .also { addConfig(a.changingConfigurations) }

    internal fun getString(a: TypedArray, index: Int): String? = a.getString(index)
        .also { addConfig(a.changingConfigurations) }

    /**
     * The freshly obtained array's mask is recorded at once, so config reflects it even if no
     * getter is called on that array.
     */
    internal fun obtainAttributes(
        res: Resources,
        theme: Resources.Theme?,
        set: AttributeSet,
        attrs: IntArray
    ): TypedArray = VectorResources.obtainAttributes(res, theme, set, attrs).apply { addConfig(changingConfigurations) }

    /**
     * Bits are only ever ORed in, never cleared; for example, config 0x1 followed by a mask of 0x4
     * leaves 0x5.
     */
    private fun addConfig(config: Int) {
        this.config = this.config or config
    }
}
