package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.common.IxmeRioCommonUserGender

enum class IxmeRioUserGender {
    Neutral;

    fun toCommonUserGender(): IxmeRioCommonUserGender = when (this) {
        Neutral -> IxmeRioCommonUserGender.NEUTRAL
    }
}
