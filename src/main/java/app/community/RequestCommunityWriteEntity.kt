/*
 * Request body for writing a community post; imageKeys may be null.
 */
package app.community

internal data class RequestCommunityWriteEntity(
    val categoryId: Int,
    val title: String,
    val content: String,
    val imageKeys: List<String>?,
)
