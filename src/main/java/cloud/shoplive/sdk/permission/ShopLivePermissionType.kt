/*
 * Permission kinds that ShopLivePermissionManager.request handles; drawing overlays is the only
 * one.
 */
package cloud.shoplive.sdk.permission

enum class ShopLivePermissionType {
    DRAW_OVERLAY
}
