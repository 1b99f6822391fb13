package cloud.shoplive.sdk.common

/**
 * The failures the SDK reports, each with its code and message.
 */
enum class ShopLiveCommonErrorData(val code: Int, val message: String) {
    NOT_INITIALIZED_ACCESS_KEY(1001, "The access key is not set."),
    NOT_INITIALIZED_CAMPAIGN_KEY(1002, "The campaign key is not set."),
    NOT_INITIALIZED_CONFIG(1003, "The configuration could not be loaded."),
    UNSUPPORTED_OS_PIP_MODE(1004, "Picture-in-picture is not supported on this OS version."),
}
