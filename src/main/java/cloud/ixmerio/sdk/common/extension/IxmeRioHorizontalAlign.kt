package cloud.ixmerio.sdk.common.extension

enum class IxmeRioHorizontalAlign {
    LEFT,
    CENTER,
    RIGHT
}
