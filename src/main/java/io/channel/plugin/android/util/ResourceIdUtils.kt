/*
 * Reads resource references from a view's XML attributes and tags each one found as either a color
 * or a drawable resource. The single-attribute and list overloads both funnel into the vararg
 * overload. That overload obtains one TypedArray for all requested attributes and resolves each
 * index. It drops attributes with no reference and wraps the rest in ResourceIds keyed by
 * attribute id.
 */
package io.channel.plugin.android.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

import io.channel.plugin.android.model.resource.ColorResourceId
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId
import io.channel.plugin.android.model.resource.ResourceIds

object ResourceIdUtils {

    /**
     * Fallback passed to TypedArray.getResourceId; getting it back means the attribute is unset or
     * not a reference.
     */
    private const val DEFAULT_RESOURCE_ID = -1

    @JvmStatic
    fun getResourceId(context: Context, attributeSet: AttributeSet, @AttrRes attributeId: Int): ResourceId? {
        return getResourceIds(context, attributeSet, listOf(attributeId)).get(attributeId)
    }

    @JvmStatic
    fun getResourceIds(context: Context, attributeSet: AttributeSet, attributeIds: List<Int>): ResourceIds {
        return getResourceIds(context, attributeSet, *attributeIds.toIntArray())
    }

    private fun isColorResId(@ColorRes resId: Int, resources: Resources): Boolean {
        val value = TypedValue()
        resources.getValue(resId, value, true)
        // Resolving with resolveRefs set to true follows aliases, so a color that points at
        // another color still reads as a color type; every other type is treated as a drawable.
        val isColor = (value.type >= TypedValue.TYPE_FIRST_COLOR_INT) && (value.type <= TypedValue.TYPE_LAST_COLOR_INT)

        return isColor
    }

    @JvmStatic
    fun getResourceIds(context: Context, attributeSet: AttributeSet, vararg attributeIds: Int): ResourceIds {
        // TypedArray indexes follow the positions in attributeIds, which is why withIndex pairs
        // each index with its own attribute id.
        val typedArray = context.obtainStyledAttributes(attributeSet, attributeIds)
        val resources = context.resources
        val resourceIds = attributeIds
            .withIndex()
            .mapNotNull { (index, attributeId) ->
                val resourceId = getResourceId(typedArray, resources, index)
                if (resourceId != null) {
                    attributeId to resourceId
                } else {
                    null
                }
            }.toMap()

        // Recycled only after the map is fully built, because the array must not be read once it
        // has been recycled.
        typedArray.recycle()

        return ResourceIds(resourceIds)
    }

    private fun getResourceId(typedArray: TypedArray, resources: Resources, index: Int): ResourceId? {
        val resId = typedArray.getResourceId(index, DEFAULT_RESOURCE_ID)
        // Example: an attribute set to a color yields ColorResourceId, one set to a drawable
        // yields DrawableResourceId, and an unset one yields null and is left out of the map.
        return when {
            resId == DEFAULT_RESOURCE_ID -> null
            isColorResId(resId, resources) -> ColorResourceId(resId)
            else -> DrawableResourceId(resId)
        }
    }
}
