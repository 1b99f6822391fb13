/*
 * Carries an alias and an is_aka_only flag for Gson, read back through two getters.
 */
package app.purpose

import com.google.gson.annotations.SerializedName

/**
 * The isAkaOnly default of true applies only to Kotlin constructor calls that leave it out.
 */
data class RequestIngredientNames(
    @SerializedName("alias")
    private val alias: String,

    @SerializedName("is_aka_only")
    private val isAkaOnly: Boolean = true
) {
    fun getAliasText(): String = alias

    fun isAkaOnlyValue(): Boolean = isAkaOnly
}
