package cloud.ixmerio.sdk.common.extension

enum class IxmeRioVerticalAlign {
    TOP,
    CENTER,
    BOTTOM
}
