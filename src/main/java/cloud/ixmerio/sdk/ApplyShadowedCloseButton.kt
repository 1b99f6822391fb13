package cloud.ixmerio.sdk

import android.graphics.drawable.Drawable

internal fun applyShadowedCloseButton(
    preview: IxmeRioPreview,
    drawable: Drawable,
    buttonConfig: IxmeRioPreviewData.CloseButtonConfig
) {
    // The button shows the shadowed copy, not the drawable as given.
    val shadowedDrawable = preview.createShadowDrawable(drawable, buttonConfig)
    preview.closeButton.setImageDrawable(shadowedDrawable)
}
