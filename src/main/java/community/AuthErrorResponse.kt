/*
 * Gson-mapped body holding an optional UserAuthError string, read through getAuthError, which may
 * return null.
 */
package community

import com.google.gson.annotations.SerializedName

data class AuthErrorResponse (
    @SerializedName("UserAuthError")
    private val userAuthError: String?
){
    fun getAuthError() = this.userAuthError
}
