/*
 * Gson deserializer that builds a UserEntity from a JSON object key by key, using getBooleanField
 * for the three boolean flags.
 */
package kr.co.dralero.valrazo.data.user

import app.db.entity.UserEntity
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class UserDeserializer : JsonDeserializer<UserEntity> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): UserEntity? {
        // A null element yields null. Only sessionId, nickName and baby are checked with has() and
        // become null when their key is absent. Every other key is read directly, so it must be
        // present.
        return json?.asJsonObject?.let { jsonObject ->
            UserEntity(
                userId = jsonObject.get("userId").asString,
                sessionId = if (jsonObject.has("sessionId")) jsonObject.get("sessionId").asString else null,
                nickName = if (jsonObject.has("nickName")) jsonObject.get("nickName").asString else null,
                age = jsonObject.get("age").asInt,
                gender = jsonObject.get("gender").asString,
                skinType = jsonObject.get("skinType").asString,
                baby = if (jsonObject.has("baby")) jsonObject.get("baby").asInt else null,
                atopy =  getBooleanField(jsonObject, "atopy"),
                trouble = getBooleanField(jsonObject, "trouble"),
                sensitive = getBooleanField(jsonObject, "sensitive"),
            )
        }
    }

    /**
     * Reads key as a Boolean without a presence check, so the key must exist in the object.
     */
    fun getBooleanField(jsonObject: JsonObject, key: String): Boolean {
        jsonObject.get(key)
        return jsonObject.get(key).asBoolean
    }
}
