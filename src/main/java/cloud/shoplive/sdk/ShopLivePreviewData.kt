package cloud.shoplive.sdk

import android.app.Activity
import android.graphics.BlurMaskFilter
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.Keep

import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.ShopLiveCommonErrorData
import cloud.shoplive.sdk.common.ShopLivePreviewCloseButtonPositionConfig
import cloud.shoplive.sdk.common.ShopLivePreviewPositionConfig
import cloud.shoplive.sdk.common.extension.toPx
import cloud.shoplive.sdk.common.extension.toColorIntOrNull
import cloud.shoplive.sdk.extension.getFloatOrDefault
import cloud.shoplive.sdk.extension.getEnum
import cloud.shoplive.sdk.extension.getNullableFloat
import cloud.shoplive.sdk.extension.getNullableString
import com.google.gson.JsonParser

/**
 * Data class for configuring ShopLive preview.
 *
 * @property activity Deprecated: To be deleted.
 * @property accessKey Deprecated: Access key of the application.
 * @property deprecatedCampaignKey Deprecated: Identifier of the campaign given at construction.
 */
@Keep
data class ShopLivePreviewData(
    @Deprecated("To be deleted.")
    private val activity: Activity?,
    @Deprecated("To be deleted.")
    private val accessKey: String,
    @Deprecated("To be deleted.")
    val deprecatedCampaignKey: String
) {

    /**
     * Constructor for ShopLivePreviewData.
     *
     * @param activity The Activity context where the preview will be displayed.
     * @param campaignKey The public key used as an identifier for specific campaigns.
     */
    constructor(
        activity: Activity?,
        campaignKey: String
    ) : this(activity, ShopLiveCommon.accessKey ?: "", campaignKey) {
        // The delegated call has already run init with this same key, so the key is not validated
        // again here. If no access key has been set yet, it falls back to an empty string, as in
        // the single-argument constructor.
    }

    /**
     * Constructor for ShopLivePreviewData.
     *
     * @param campaignKey The public key used as an identifier for specific campaigns.
     */
    constructor(
        campaignKey: String
    ) : this(null, ShopLiveCommon.accessKey ?: "", campaignKey) {
        // An empty key reaches onError from init only, so it is reported once per construction.
    }

    init {
        // Every constructor path passes through here, so validation happens even when the primary
        // constructor is called directly.
        validateCampaignKey(deprecatedCampaignKey)
    }

    /**
     * Validates the provided campaign key.
     *
     * @param key The campaign key to validate. An empty key is reported using ShopLive.onError.
     */
    private fun validateCampaignKey(key: String) {
        // Validation only reports and never throws, so an object with an empty key is still
        // constructed and usable.
        if (key.isEmpty()) {
            // With no context stored in ShopLiveCommon, an empty key goes unreported.
            ShopLiveCommon.atomicContext.get()?.let {
                ShopLive.onError(it, ShopLiveCommonError(ShopLiveCommonErrorData.NOT_INITIALIZED_CAMPAIGN_KEY))
            }
        }
    }

    /**
     * Configuration settings for the preview close button.
     *
     * @property position The position of the close button.
     * @property width The width of the close button.
     * @property height The height of the close button.
     * @property offsetX The X-axis offset for the close button.
     * @property offsetY The Y-axis offset for the close button.
     * @property color The color of the close button.
     * @property shadowOffsetX The X-axis offset for the close button's shadow.
     * @property shadowOffsetY The Y-axis offset for the close button's shadow.
     * @property shadowBlur The blur applied to the close button's shadow.
     * @property shadowBlurStyle The blur style for the close button's shadow.
     * @property shadowColor The color of the close button's shadow.
     * @property imageStr The image string representation for the close button.
     */
    @Keep
    data class CloseButtonConfig(
        @JvmField
        val position: ShopLivePreviewCloseButtonPositionConfig? = null,
        @JvmField
        val width: Float? = null,
        @JvmField
        val height: Float? = null,
        @JvmField
        val offsetX: Float? = null,
        @JvmField
        val offsetY: Float? = null,
        @JvmField
        val color: Int? = null,
        @JvmField
        val shadowOffsetX: Float? = null,
        @JvmField
        val shadowOffsetY: Float? = null,
        @JvmField
        val shadowBlur: Float? = null,
        @JvmField
        val shadowBlurStyle: BlurMaskFilter.Blur? = null,
        @JvmField
        val shadowColor: Int? = null,
        @JvmField
        val imageStr: String? = null
    )

    /**
     * The campaign key used to identify the campaign.
     * An empty value is reported as an error whenever it is read or set.
     */
    var campaignKey: String = deprecatedCampaignKey
        get() {
            // Every read of an empty key reports again, so repeated reads produce repeated onError
            // calls.
            validateCampaignKey(field)
            return field
        }
        set(value) {
            // Because campaignKey and the other settings are declared in the body, data-class
            // equals, hashCode and copy ignore them. copy starts campaignKey from
            // deprecatedCampaignKey and resets every setting to its default.
            validateCampaignKey(value)
            field = value
        }

    /**
     * The listener for closing the view, or null if none is set. Defaults to null.
     */
    @JvmField
    var onCloseListener: ShopLivePreview.OnCloseListener? = null

    /**
     * The listener for clicks on the view, or null if none is set. Defaults to null.
     */
    @JvmField
    var onClickListener: View.OnClickListener? = null

    /**
     * The referrer passed to the SDK. Defaults to null.
     */
    @JvmField
    var referrer: String? = null

    /**
     * Indicates whether the sound is muted. Defaults to true.
     */
    @JvmField
    var isMuted: Boolean = true

    /**
     * The type of resolution to be used. Defaults to PREVIEW.
     */
    @JvmField
    var resolutionType: ShopLivePreviewResolutionType = ShopLivePreviewResolutionType.PREVIEW

    /**
     * The post-campaign image visibility setting. Defaults to true.
     */
    @JvmField
    var isPostCampaignImageVisible: Boolean = true

    /**
     * The listener for initializing the view, or null if none is set. Defaults to null.
     */
    @JvmField
    var onInitializeListener: ShopLivePreview.OnInitializeListener? = null

    /**
     * The listener for selecting a campaign, or null if none is set. Defaults to null.
     */
    @JvmField
    var onCampaignListener: ShopLivePreview.OnCampaignListener? = null

    /**
     * The listener for selecting a brand, or null if none is set. Defaults to null.
     */
    @JvmField
    var onBrandListener: ShopLivePreview.OnBrandListener? = null

    /**
     * The listener for rendering the first frame, or null if none is set. Defaults to null.
     */
    @JvmField
    var onRenderedFirstFrameListener: ShopLivePreview.OnRenderedFirstFrameListener? = null

    /**
     * Indicates whether transition effects are enabled. Defaults to true.
     */
    @JvmField
    var canTransition: Boolean = true

    /**
     * Indicates whether the view can vibrate when triggered. Defaults to true.
     */
    @JvmField
    var canVibrated: Boolean = true

    /**
     * Indicates whether a custom action is available. Defaults to false.
     */
    @JvmField
    var useCustomAction: Boolean = false

    /**
     * Indicates whether volume keys are enabled. Defaults to false.
     */
    @JvmField
    var isEnabledVolumeKey: Boolean = false

    /**
     * Indicates whether swipe-out actions are enabled. Defaults to true.
     */
    @JvmField
    var enabledSwipeOut = true

    /**
     * Indicates whether the close button should be used. Defaults to false.
     */
    @JvmField
    var useCloseButton: Boolean = false

    /**
     * The position of the preview component. Defaults to BOTTOM_RIGHT.
     */
    @JvmField
    var position: ShopLivePreviewPositionConfig = ShopLivePreviewPositionConfig.BOTTOM_RIGHT

    /**
     * The configuration settings for the close button, or null if none is set.
     */
    @JvmField
    var closeButtonConfig: CloseButtonConfig? = null

    /**
     * The radius for the preview component. Defaults to 10dp.
     */
    @JvmField
    var radius: Float = -1.0f

    /** The preview's shape: rounded by radius (fixed ratio) or a circle. */
    enum class ClientViewType { VIEWTYPE_FIXED_RATIO, VIEWTYPE_CIRCLE_VIEWTYPE }

    @JvmField
    var type: ClientViewType = ClientViewType.VIEWTYPE_FIXED_RATIO

    /**
     * The background color of the preview component, or null if none is set.
     */
    @JvmField
    var backgroundColor: Int? = null

    /**
     * The margin on the left side of the preview component. Defaults to 16dp.
     */
    @JvmField
    var marginLeft: Int = -1

    /**
     * The margin on the right side of the preview component. Defaults to 16dp.
     */
    @JvmField
    var marginRight: Int = -1

    /**
     * The width of the preview component in pixels. Defaults to 9/16 of the default height.
     */
    @JvmField
    var width: Int = 0

    /**
     * The height of the preview component in pixels. Defaults to 180dp.
     */
    @JvmField
    var height: Int = 0

    /**
     * The top margin of the preview component. Defaults to 16dp.
     */
    @JvmField
    var marginTop: Int = -1

    /**
     * The bottom margin of the preview component. Defaults to 16dp.
     */
    @JvmField
    var marginBottom: Int = -1

    /**
     * activity is private, so this is the only way to read it from outside.
     */
    @Deprecated("To be deleted.")
    fun getActivity(): Activity? = activity

    fun getBackgroundColor(): Int? = backgroundColor

    fun getCanTransition(): Boolean = canTransition

    fun getCanVibrated(): Boolean = canVibrated

    fun getCloseButtonConfig(): CloseButtonConfig? = closeButtonConfig

    fun getEnabledSwipeOut(): Boolean = enabledSwipeOut

    // Returns 0 while no context is available.
    fun getHeight(): Int {
        // A height of 0 marks "not set" and resolves to 180dp in pixels on each call. Without a
        // context the result is 0, not the default.
        val context = ShopLiveCommon.atomicContext.get() ?: return 0
        return if (height == 0) 180.toPx(context).toInt() else height
    }

    fun getMarginBottom(): Int {
        val context = ShopLiveCommon.atomicContext.get() ?: return 0
        // A negative value marks "not set", while 0 is a real margin. A negative value passed to
        // the setter therefore brings back the 16dp default.
        return if (marginBottom < 0) 16.toPx(context).toInt() else marginBottom
    }

    fun getMarginLeft(): Int {
        val context = ShopLiveCommon.atomicContext.get() ?: return 0
        return if (marginLeft < 0) 16.toPx(context).toInt() else marginLeft
    }

    fun getMarginRight(): Int {
        val context = ShopLiveCommon.atomicContext.get() ?: return 0
        return if (marginRight < 0) 16.toPx(context).toInt() else marginRight
    }

    fun getMarginTop(): Int {
        val context = ShopLiveCommon.atomicContext.get() ?: return 0
        return if (marginTop < 0) 16.toPx(context).toInt() else marginTop
    }

    fun getOnBrandListener(): ShopLivePreview.OnBrandListener? = onBrandListener

    fun getOnCampaignListener(): ShopLivePreview.OnCampaignListener? = onCampaignListener

    fun getOnClickListener(): View.OnClickListener? = onClickListener

    fun getOnCloseListener(): ShopLivePreview.OnCloseListener? = onCloseListener

    fun getOnInitializeListener(): ShopLivePreview.OnInitializeListener? = onInitializeListener

    fun getOnRenderedFirstFrameListener(): ShopLivePreview.OnRenderedFirstFrameListener? =
        onRenderedFirstFrameListener

    fun getPosition(): ShopLivePreviewPositionConfig = position

    // Resolves the default radius once a context is available and stores it.
    fun getRadius(): Float {
        // A negative radius marks "not set"; an explicit 0 stays 0.
        if (radius < 0.0f) {
            // Without a context the unresolved negative value is returned as is, so callers can
            // see -1.
            val context = ShopLiveCommon.atomicContext.get() ?: return radius
            // The pixel value is stored, so it is never recomputed against a later context.
            // Passing a negative value to setRadius clears it again.
            radius = 10.toPx(context)
        }
        return radius
    }

    fun getReferrer(): String? = referrer

    fun getResolutionType(): ShopLivePreviewResolutionType = resolutionType

    fun getUseCloseButton(): Boolean = useCloseButton

    fun getUseCustomAction(): Boolean = useCustomAction

    fun getWidth(): Int {
        val context = ShopLiveCommon.atomicContext.get() ?: return 0
        // The default width always follows the 180dp default height, not a custom height set with
        // setHeight. For example, at density 2.0: 180dp is 360px, 360 * 9 / 16 = 202.5, and
        // Math.round makes it 203. Math.round on a double returns a Long, hence toInt.
        return if (width == 0) Math.round(180.toPx(context) * 9.0 / 16.0).toInt() else width
    }

    fun isEnabledVolumeKey(): Boolean = isEnabledVolumeKey

    fun isMuted(): Boolean = isMuted

    fun isPostCampaignImageVisible(): Boolean = isPostCampaignImageVisible

    fun setBackgroundColor(@ColorInt backgroundColor: Int?) {
        this.backgroundColor = backgroundColor
    }

    fun setCanTransition(canTransition: Boolean) {
        this.canTransition = canTransition
    }

    fun setCanVibrated(canVibrated: Boolean) {
        this.canVibrated = canVibrated
    }

    fun setCloseButtonConfig(closeButtonConfig: CloseButtonConfig?) {
        this.closeButtonConfig = closeButtonConfig
    }

    fun applyCloseButtonConfigFromJson(json: String?){
        // A null input returns early, leaving the current close button config as it is.
        json ?: return
        // Malformed or non-object JSON throws here. The failure is only printed, and
        // setCloseButtonConfig is skipped, so the old config stays.
        runCatching{
            val jsonObject = JsonParser.parseString(json).asJsonObject
            // When no position is resolved, it falls back to TOP_RIGHT.
            val position = jsonObject.getEnum<ShopLivePreviewCloseButtonPositionConfig>("position") ?: ShopLivePreviewCloseButtonPositionConfig.TOP_RIGHT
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
            setCloseButtonConfig(ShopLivePreviewData.CloseButtonConfig(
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

    fun setEnabledSwipeOut(enableSwipeOut: Boolean) {
        enabledSwipeOut = enableSwipeOut
    }

    fun setEnabledVolumeKey(isEnabledVolumeKey: Boolean) {
        this.isEnabledVolumeKey = isEnabledVolumeKey
    }

    /**
     * The range annotation is only a lint hint. Passing 0 restores the 180dp default, and a
     * negative value is stored and returned unchanged.
     */
    fun setHeight(@IntRange(from = 1) height: Int) {
        this.height = height
    }

    /**
     * The range annotation only guides lint; a negative value is accepted and means "use the 16dp
     * default" in getMarginBottom.
     */
    fun setMarginBottom(@IntRange(from = 0) marginBottom: Int) {
        this.marginBottom = marginBottom
    }

    fun setMarginLeft(@IntRange(from = 0) marginLeft: Int) {
        this.marginLeft = marginLeft
    }

    fun setMarginRight(@IntRange(from = 0) marginRight: Int) {
        this.marginRight = marginRight
    }

    fun setMarginTop(@IntRange(from = 0) marginTop: Int) {
        this.marginTop = marginTop
    }

    fun setMuted(isMuted: Boolean) {
        this.isMuted = isMuted
    }

    fun setOnBrandListener(onBrandListener: ShopLivePreview.OnBrandListener?) {
        this.onBrandListener = onBrandListener
    }

    fun setOnCampaignListener(onCampaignListener: ShopLivePreview.OnCampaignListener?) {
        this.onCampaignListener = onCampaignListener
    }

    fun setOnClickListener(onClickListener: View.OnClickListener?) {
        this.onClickListener = onClickListener
    }

    fun setOnCloseListener(onCloseListener: ShopLivePreview.OnCloseListener?) {
        this.onCloseListener = onCloseListener
    }

    fun setOnInitializeListener(onInitializeListener: ShopLivePreview.OnInitializeListener?) {
        this.onInitializeListener = onInitializeListener
    }

    fun setOnRenderedFirstFrameListener(onRenderedFirstFrameListener: ShopLivePreview.OnRenderedFirstFrameListener?) {
        this.onRenderedFirstFrameListener = onRenderedFirstFrameListener
    }

    fun setPosition(position: ShopLivePreviewPositionConfig) {
        this.position = position
    }

    fun setPostCampaignImageVisible(isPostCampaignImageVisible: Boolean) {
        this.isPostCampaignImageVisible = isPostCampaignImageVisible
    }

    /**
     * A negative value is accepted despite the annotation and makes getRadius resolve and store
     * the 10dp default again.
     */
    fun setRadius(@FloatRange(from = 0.0) radius: Float) {
        this.radius = radius
    }

    fun setReferrer(referrer: String?) {
        this.referrer = referrer
    }

    fun setResolutionType(resolutionType: ShopLivePreviewResolutionType) {
        this.resolutionType = resolutionType
    }

    fun setUseCloseButton(useCloseButton: Boolean) {
        this.useCloseButton = useCloseButton
    }

    fun setUseCustomAction(useCustomAction: Boolean) {
        this.useCustomAction = useCustomAction
    }

    /**
     * Passing 0 restores the derived default width, and a negative value is returned unchanged by
     * getWidth.
     */
    fun setWidth(@IntRange(from = 1) width: Int) {
        this.width = width
    }
}
