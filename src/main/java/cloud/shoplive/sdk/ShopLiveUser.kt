/*
 * Mutable user profile whose toCommonUser converts it to ShopLiveCommonUser, passing an empty
 * userId when it is null, along with the custom parameters map.
 */
package cloud.shoplive.sdk

import androidx.annotation.Keep
import cloud.shoplive.sdk.common.ShopLiveCommonUser

@Keep
data class ShopLiveUser
    constructor(
        var userId: String? = "",
        var userName: String? = null,
        var age: Int? = null,
        var gender: ShopLiveUserGender? = ShopLiveUserGender.Neutral
    ) {
    // Declared in the body, so userScore and customParameters are left out of equals, hashCode,
    // toString and copy.
    var userScore: Int? = null
    val customParameters: LinkedHashMap<String, String> = LinkedHashMap()

    fun addCustomParameter(key: String, value: String) {
        customParameters[key] = value
    }

    fun toCommonUser(): ShopLiveCommonUser {
        return ShopLiveCommonUser(
            userId = userId ?: "",
            userName = userName,
            age = age,
            gender = gender?.toCommonUserGender(),
            userScore = userScore,
            custom = customParameters
        )
    }
}
