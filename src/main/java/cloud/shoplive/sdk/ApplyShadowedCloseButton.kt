/*
 * Wraps the close-button image in a shadow that the preview builds from the button config, then
 * shows it on the close button.
 */
package cloud.shoplive.sdk

import android.graphics.drawable.Drawable

internal fun applyShadowedCloseButton(
    preview: ShopLivePreview,
    drawable: Drawable,
    buttonConfig: ShopLivePreviewData.CloseButtonConfig
) {
    val shadowedDrawable = preview.createShadowDrawable(drawable, buttonConfig)
    preview.closeButton.setImageDrawable(shadowedDrawable)
}
