/*
 * Room row, also Gson-mappable, that links a record id to a blocked user's id.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "block_user")
data class BlockUser(
    @PrimaryKey @SerializedName("id")
    val id: Int,
    @SerializedName("blocked_user_id")
    val blockedUserId: Int,
)
