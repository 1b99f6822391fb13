/*
 * Describes one parameter as read from JSON by Gson, with a name and description that may be
 * localized through the inherited map. TypedValue.create turns raw text into a value of the
 * parameter's Type.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.NameDescI18nEntity
import com.google.gson.annotations.SerializedName

data class ParamDefinition(
    @SerializedName("name") override val defaultName: String,
    @SerializedName("description") override val defaultDescription: String?,
    val type: Type = Type.Unknown,
    val required: Boolean,
    val choices: List<Choice>?,
    val autoComplete: Boolean?,
    val alfDescription: String?,
    override val nameDescI18nMap: Map<String, NameDesc>? = null,
) : NameDescI18nEntity {
    /**
     * Joins name and description with a hyphen; a null description appears as the text null, e.g.
     * "limit-null".
     */
    val id: String get() = "$defaultName-$defaultDescription"

    interface TypedValue<T> {
        val value: T

        data class String(override val value: kotlin.String?) : TypedValue<kotlin.String?>
        data class Int(override val value: kotlin.Int?) : TypedValue<kotlin.Int?>
        data class Bool(override val value: kotlin.Boolean?) : TypedValue<kotlin.Boolean?>
        data class Float(override val value: kotlin.Float?) : TypedValue<kotlin.Float?>

        companion object {
            /**
             * Parsing never throws: text that does not parse gives a wrapper holding null, e.g.
             * Int with "12a" yields Int(null).
             */
            fun create(type: Type, value: kotlin.String): TypedValue<*> {
                return when (type) {
                    Type.String -> String(value)
                    Type.Int -> Int(value.toIntOrNull())
                    // Lowercasing first lets "TRUE" or "False" parse, while "yes" or "1" still
                    // give null.
                    Type.Bool -> Bool(value.lowercase().toBooleanStrictOrNull())
                    Type.Float -> Float(value.toFloatOrNull())
                    // Unknown keeps no value, whatever the input text.
                    Type.Unknown -> String(null)
                }
            }
        }
    }

    enum class Type {
        @SerializedName("string") String,
        @SerializedName("int") Int,
        @SerializedName("bool") Bool,
        @SerializedName("float") Float,
        /**
         * Unknown has no serialized name.
         */
        Unknown,
    }
}
