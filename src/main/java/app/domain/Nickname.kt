/*
 * Gson-mapped pair of a nickname and its description, read from JSON keys of the same names.
 */
package app.domain

import com.google.gson.annotations.SerializedName

data class Nickname(@SerializedName("nickname") val nickname: String,
                    @SerializedName("description") val description: String) {

    override fun toString(): String {
        return "Nickname(nickname=$nickname, description=$description)"
    }
}
