/*
 * Shows a 44dp tinted icon in a FrameLayout with a Compose badge drawn over its bottom-end corner.
 * The badge text lives in a StateFlow that the ComposeView collects, so setNotificationText only
 * has to write that flow for the badge to redraw. Digit-only text is turned into a count capped at
 * "99+", and a zero or negative count hides the badge. The constructors differ: the context-only
 * one adds only the badge view and builds no image, while the other two add the image at index 0
 * and the badge at index 1.
 */
package badgeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.extension.DimensionUtils
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.DensityUtil

class NotificationBadgeImageView : FrameLayout {

    /**
     * 이미지뷰에 설정할 메인 이미지
     */
    private lateinit var mImageView: ImageView

    /**
     * 뱃지 표시를 위한 텍스트 레이아웃
     */
    private lateinit var mNotificationView: ComposeView

    /**
     * Compose에서 관찰할 수 있는 뱃지 텍스트 상태
     */
    private val _badgeText = MutableStateFlow<String?>(null)
    /**
     * Read-only view of the badge text; the badge's collectAsState subscribes to it, so every new
     * value recomposes the badge, and null shows none.
     */
    val badgeText: StateFlow<String?> = _badgeText

    constructor(context: Context) : super(context) {
        initBadgeView(context)
        // On this path no ImageView is built, so mImageView is never assigned and the frame holds
        // only the badge.
        addView(mNotificationView, 0)
    }

    constructor(
        context: Context,
        imageRes: Int,
        @ColorRes color: Int
    ) : super(context) {
        initViews(context, imageRes, color)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotificationBadgeImageView)
        // Falls back to -1 when the src attribute is absent.
        val imageRes = typedArray.getResourceId(R.styleable.NotificationBadgeImageView_src, -1)

        // 기본 색상은 black
        initViews(context, imageRes)
        // imageRes was already copied out, so recycling the typed array here does not affect the
        // views built above.
        typedArray.recycle()
    }

    /**
     * 뱃지 숫자 포맷팅 (99+ 처리)
     */
    private fun formatBadgeCount(count: Int?): String? {
        return when {
            // For example, 0 gives null (badge hidden), 100 gives "99+" and 5 gives "5".
            count == null || count <= 0 -> null
            count > 99 -> "99+"
            else -> count.toString()
        }
    }

    private fun initBadgeView(context: Context) {
        ComposeView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Anchors the badge view to the frame's bottom-end, over the image's corner.
                gravity = Gravity.BOTTOM or Gravity.END
            }

            setContent {
                val text by badgeText.collectAsState()
                Box(
                    modifier = Modifier.padding(end = 2.dp, bottom = 8.dp),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // With null text no HDSBadge is emitted, leaving only an empty Box.
                    text?.let {
                        HDSBadge(
                            shape = BadgeEnums.BadgeShape.CIRCLE,
                            size = BadgeEnums.BadgeSize.S,
                            color = BadgeEnums.BadgeColor.DEEP_RED,
                            text = it,
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                }
            }

        }.also {
            mNotificationView = it
        }
    }

    /**
     * 이미지 뷰 생성 및 설정
     */
    private fun initImageView(
        context: Context,
        imageRes: Int,
        @ColorRes color: Int = R.color.black
    ) {
        ImageView(context).apply {
            setImageResource(imageRes)
            setColorFilter(ContextCompat.getColor(context, color))

            layoutParams = LayoutParams(
                DimensionUtils.dp(44),
                DimensionUtils.dp(44)
            ).apply {
                gravity = Gravity.CENTER
            }

            // 10dp padding on each side of the 44dp box leaves a 24dp area for the icon.
            setPadding(
                DensityUtil.dpToPx(context, 10),
                DensityUtil.dpToPx(context, 10),
                DensityUtil.dpToPx(context, 10),
                DensityUtil.dpToPx(context, 10)
            )
        }.also {
            mImageView = it
        }
    }

    private fun initViews(
        context: Context,
        imageRes: Int,
        @ColorRes color: Int = R.color.black
    ) {
        initImageView(context, imageRes, color)
        // 뷰 추가 (상위 FrameLayout에 자식 뷰로 추가)
        initBadgeView(context)

        // FrameLayout draws children in index order, so the badge at index 1 is drawn over the
        // image.
        addView(mImageView, 0)  // 이미지 먼저 추가 (아래 깔린 이미지)
        addView(mNotificationView, 1)  // 뱃지 텍스트 추가 (위에 표시)
    }

    /**
     * 알림 텍스트 설정
     */
    fun setNotificationText(text: String?) {
        // isDigitsOnly returns true for an empty string, but toIntOrNull then gives null and the
        // badge is hidden; a digit string too large for Int also becomes null, while "150" becomes
        // "99+" and non-numeric text such as "New" passes through unchanged.
        val badgeText = if (text != null && TextUtils.isDigitsOnly(text)) {
            formatBadgeCount(text.toIntOrNull())
        } else {
            text
        }

        _badgeText.value = badgeText
    }
}
