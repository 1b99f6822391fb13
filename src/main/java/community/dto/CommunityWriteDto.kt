/*
 * Wraps the id returned after a post is written and turns it into a CommunityWriteEntity.
 */
package community.dto

import app.community.CommunityWriteEntity
import com.google.gson.annotations.SerializedName

data class CommunityWriteDto(
    @SerializedName("id")
    val id: Int
) {
    // DTO -> Domain Model
    fun toModel(): CommunityWriteEntity {
        return CommunityWriteEntity(
            this.id
        )
    }
}
