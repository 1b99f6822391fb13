/*
 * Lets Retrofit turn enum arguments into strings using each constant's @SerializedName value, so
 * request parameters match the names Gson uses. Non-enum types get no converter, which leaves them
 * to Retrofit's other factories.
 */
package converters

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class SerializedNameEnumConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<Enum<*>, String>? {
        return if (type is Class<*> && type.isEnum) {
            // Uses the constant's @SerializedName value, falling back to toString()
            Converter { it: Enum<*> ->
                try {
                    // An enum constant is a public static field with the constant's name, so its
                    // annotation is read from that field; any reflection exception is swallowed
                    // into null.
                    val declaredField = it.javaClass.getField(it.name)
                    val serializedName =
                        declaredField.getAnnotation(SerializedName::class.java)

                    serializedName?.value
                } catch (e: Exception) {
                    null
                } ?: it.toString()
            }
        } else {
            null
        }
    }
}
