/*
 * Wraps a Gson-read id and prints it as SNSInfo(id=...).
 */
package event

import com.google.gson.annotations.SerializedName

data class SnsInfo(
    @field:SerializedName("id")
    val id: String
) {
    override fun toString(): String {
        return "SNSInfo(id=$id)"
    }
}
