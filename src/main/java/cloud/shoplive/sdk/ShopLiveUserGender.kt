/*
 * Maps the only user gender, Neutral, to the common module's NEUTRAL value.
 */
package cloud.shoplive.sdk

import cloud.shoplive.sdk.common.ShopLiveCommonUserGender

enum class ShopLiveUserGender {
    Neutral;

    fun toCommonUserGender(): ShopLiveCommonUserGender = when (this) {
        Neutral -> ShopLiveCommonUserGender.NEUTRAL
    }
}
