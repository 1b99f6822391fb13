/*
 * Gson-mapped success body of an email check, holding only the server's message.
 */
package app.domain

import com.google.gson.annotations.SerializedName

data class EmailCheckResultDto(@SerializedName("message") val message: String) {

    override fun toString(): String {
        return "EmailCheckResultDto(message=$message)"
    }

}
