/*
 * Looks up resource ids by integer key in a wrapped map; a missing key gives null or a
 * caller-supplied default.
 */
package io.channel.plugin.android.model.resource

data class ResourceIds constructor(
    private val resourceIds: Map<Int, ResourceId>
) {
    operator fun get(key: Int) = this.resourceIds[key]

    fun getColorResourceId(key: Int): ColorResourceId? = (this.resourceIds[key] as? ColorResourceId)

    fun getIntResourceId(key: Int, defaultResourceId: Int): Int = this.resourceIds[key]?.resId ?: defaultResourceId
}
