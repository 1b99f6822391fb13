package cloud.ixmerio.sdk.permission

enum class IxmeRioPermissionType {
    DRAW_OVERLAY
}
