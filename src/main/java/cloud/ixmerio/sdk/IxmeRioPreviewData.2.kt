package cloud.ixmerio.sdk

import android.graphics.BlurMaskFilter
import cloud.ixmerio.sdk.common.IxmeRioPreviewCloseButtonPositionConfig
import cloud.ixmerio.sdk.common.extension.toColorIntOrNull
import cloud.ixmerio.sdk.extension.getFloatOrDefault
import cloud.ixmerio.sdk.extension.getEnum
import cloud.ixmerio.sdk.extension.getNullableFloat
import cloud.ixmerio.sdk.extension.getNullableString
import com.google.gson.JsonParser

fun IxmeRioPreviewData.applyCloseButtonConfigFromJson(json: String?){
    // A null input returns early, leaving the current close button config as it is.
    json ?: return
    // Malformed or non-object JSON throws here. The failure is only printed, and
    // setCloseButtonConfig is skipped, so the old config stays.
    runCatching{
        val jsonObject = JsonParser.parseString(json).asJsonObject
        // When no position is resolved, it falls back to TOP_RIGHT.
        val position = jsonObject.getEnum<IxmeRioPreviewCloseButtonPositionConfig>("position") ?: IxmeRioPreviewCloseButtonPositionConfig.TOP_RIGHT
        val width = jsonObject.getNullableFloat("width")
        val height = jsonObject.getNullableFloat("height")
        // Offsets and shadow values fall back to 0f. Width, height, colours, blur style and image
        // stay null when absent.
        val offsetX = jsonObject.getFloatOrDefault("offsetX",0f)
        val offsetY = jsonObject.getFloatOrDefault("offsetY",0f)
        val toColorIntOrNull = jsonObject.getNullableString("color")?.toColorIntOrNull()
        val shadowOffsetX = jsonObject.getFloatOrDefault("shadowOffsetX",0f)
        val shadowOffsetY = jsonObject.getFloatOrDefault("shadowOffsetY",0f)
        val shadowBlur = jsonObject.getFloatOrDefault("shadowBlur",0f)
        val shadowBlurStyle = jsonObject.getEnum<BlurMaskFilter.Blur>("shadowBlurStyle")
        val shadolorInt =jsonObject.getNullableString("shadowColor")?.toColorIntOrNull()
        val imageStr = jsonObject.getNullableString("imageStr")
        setCloseButtonConfig(IxmeRioPreviewData.CloseButtonConfig(
            position = position,
            width = width,
            height = height,
            offsetX = offsetX,
            offsetY = offsetY,
            color = toColorIntOrNull,
            shadowOffsetX = shadowOffsetX,
            shadowOffsetY = shadowOffsetY,
            shadowBlur = shadowBlur,
            shadowBlurStyle = shadowBlurStyle,
            shadowColor = shadolorInt,
            imageStr = imageStr,
        ))
    }.onFailure {
        it.printStackTrace()
    }
}
