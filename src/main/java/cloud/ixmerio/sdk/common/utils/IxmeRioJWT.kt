package cloud.ixmerio.sdk.common.utils

import android.util.Base64
import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioCommonUser
import java.sql.Timestamp
import java.util.TreeMap
import org.json.JSONObject

class IxmeRioJWT {
    @Keep
    data class Header(@JvmField val data: Map<String, Any?>)
    @Keep
    data class Payload(@JvmField val data: Map<String, Any?>)

    companion object {
        /**
         * IxmeRioCommonUser 객체와 저장된 AccessKey를 사용하여 JWT 토큰을 만듭니다.
         *
         * AccessKey가 설정되어 있지 않으면 예외가 발생합니다.
         *
         * @param userData IxmeRioCommonUser 인스턴스. JWT Payload에 사용됩니다.
         * @return 생성된 JWT 토큰 문자열을 반환합니다.
         *
         * @throws IxmeRioCommonError - AccessKey가 설정되지 않았을 때 발생합니다.
         */
        @JvmStatic
        @Throws(IxmeRioCommonError::class)
        fun make(userData: IxmeRioCommonUser): String {
            val accessKey = IxmeRioCommon.accessKey
                ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)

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
         * IxmeRioCommon 객체에 설정된 AccessKey 대신 다른 AccessKey를 사용해야 하는 경우 사용합니다.
         *
         * @param accessKey JWT Payload에 넣을 AccessKey
         * @param userData IxmeRioCommonUser 인스턴스. JWT Payload에 사용됩니다.
         * @return 생성된 JWT 토큰 문자열을 반환합니다.
         */
        @JvmStatic
        fun make(accessKey:String,userData: IxmeRioCommonUser): String {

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
