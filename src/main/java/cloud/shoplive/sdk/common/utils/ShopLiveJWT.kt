package cloud.shoplive.sdk.common.utils

import android.util.Base64
import androidx.annotation.Keep
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.ShopLiveCommonErrorData
import cloud.shoplive.sdk.common.ShopLiveCommonUser
import java.sql.Timestamp
import java.util.TreeMap
import org.json.JSONObject

class ShopLiveJWT {
    @Keep
    data class Header(@JvmField val data: Map<String, Any?>)
    @Keep
    data class Payload(@JvmField val data: Map<String, Any?>)

    companion object {
        /**
         * ShopLiveCommonUser 객체와 저장된 AccessKey를 사용하여 JWT 토큰을 만듭니다.
         *
         * AccessKey가 설정되어 있지 않으면 예외가 발생합니다.
         *
         * @param userData ShopLiveCommonUser 인스턴스. JWT Payload에 사용됩니다.
         * @return 생성된 JWT 토큰 문자열을 반환합니다.
         *
         * @throws ShopLiveCommonError - AccessKey가 설정되지 않았을 때 발생합니다.
         */
        @JvmStatic
        @Throws(ShopLiveCommonError::class)
        fun make(userData: ShopLiveCommonUser): String {
            val accessKey = ShopLiveCommon.accessKey
                ?: throw ShopLiveCommonError(ShopLiveCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)

            return make(accessKey,userData)
        }

        @JvmStatic
        internal fun make(header: Header, payload: Payload): String {
            var jwt = ""

            jwt += Base64.encodeToString(JSONObject(header.data).toString().toByteArray(), Base64.NO_WRAP)
                .replace("=", "") + "."

            val finalPayload = payload.data.toMutableMap()
            if (finalPayload.containsKey("iat").not()) {
                finalPayload["iat"] = Timestamp(System.currentTimeMillis() / 1000).time
            }
            val sortedData = TreeMap(finalPayload) // 키 순서대로 정렬
            jwt += Base64.encodeToString(JSONObject(sortedData).toString().toByteArray(), Base64.NO_WRAP)
                .replace("=", "") + "."
            return jwt
        }

        /**
         * 주어진 AccessKey와 사용자 데이터로 JWT(JSON Web Token)를 생성합니다.
         * ShopLiveCommon 객체에 설정된 AccessKey 대신 다른 AccessKey를 사용해야 하는 경우 사용합니다.
         *
         * @param accessKey JWT Payload에 넣을 AccessKey
         * @param userData ShopLiveCommonUser 인스턴스. JWT Payload에 사용됩니다.
         * @return 생성된 JWT 토큰 문자열을 반환합니다.
         */
        @JvmStatic
        fun make(accessKey:String,userData: ShopLiveCommonUser): String {

            val payload = mutableMapOf<String, Any?>()

            payload["userId"] = userData.userId
            userData.userName?.let { payload["userName"] = it }
            userData.age?.let { payload["age"] = it }
            userData.gender?.let { payload["gender"] = it.text }
            userData.userScore?.let { payload["userScore"] = it }
            payload["accessKey"] = accessKey
            payload.putAll(userData.custom ?: emptyMap())

            return make(Payload(payload))
        }

        @JvmStatic
        internal fun make(payload: Payload):String{
            return make(Header(mapOf("typ" to "JWT")), payload)
        }
    }
}
