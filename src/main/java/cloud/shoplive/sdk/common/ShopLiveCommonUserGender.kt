package cloud.shoplive.sdk.common

/**
 * [text] is the value sent for the gender in a user's map.
 */
enum class ShopLiveCommonUserGender(val text: String) {
    MALE("male"),
    FEMALE("female"),
    NEUTRAL("neutral")
}
