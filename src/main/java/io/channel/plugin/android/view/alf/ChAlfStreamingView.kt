/*
 * Shows the live progress of an Alf thread as a title, a body text and an icon, refreshed each
 * time an AlfThreadInfo is set. Each refresh re-applies the enabled and clickable state, the texts
 * with localized fallbacks, the icon and its spin, and then starts the title shimmer. The shimmer
 * is a ValueAnimator built in init whose frames move a gradient shader across the title's paint.
 * The icon spins with a RotateAnimation around its own centre. Both animations stop when the view
 * leaves the window, and a later setAlfThreadInfo call starts them again.
 */
package io.channel.plugin.android.view.alf

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.databinding.ChViewAlfStreamingBinding
import com.zoyi.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.base.view.BaseView

internal class ChAlfStreamingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewAlfStreamingBinding>(context, attrs, defStyleAttr) {
    /**
     * One full turn every 1.2 seconds, at constant speed and without end.
     */
    private val rotateAnimation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 1200L
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }

    /**
     * Built once in init, and afterwards only started or cancelled.
     */
    private var shimmerAnimator: ValueAnimator? = null

    /**
     * Implemented as getters, so the string is looked up again through ResUtils on every access.
     */
    private val defaultBodyText: String
        get() = ResUtils.getString(context, "front_alf.userchat.agentic_search.step.fallback_text")
    private val defaultTitle: String
        get() = ResUtils.getString(context, "front_alf.userchat.agentic_search.step.fallback_title")

    private var alfThreadInfo: AlfThreadInfo? = null

    private fun startShimmerAnimation() {
        shimmerAnimator?.start()
    }

    /**
     * Clearing first makes a non-spinning icon stop any earlier rotation, and makes a spinning
     * icon restart from 0 degrees.
     */
    private fun updateIconAnimation(shouldSpin: Boolean) {
        binding.chIconAlfStreaming.clearAnimation()
        if (shouldSpin) {
            binding.chIconAlfStreaming.startAnimation(rotateAnimation)
        }
    }

    private fun updateTextShimmer(animatedValue: Float) {
        val textWidth = binding.chTextAlfStreamingTitle.width.toFloat()
        // Before layout the width is 0, and the gradient would have no extent, so no shader is set
        // until the title has been measured.
        if (textWidth <= 0) return

        val baseColor = ResUtils.getThemedColor(context, R.color.ch_txt_black_darkest)
        val highlightColor = ResUtils.getThemedColor(context, R.color.ch_txt_black_dark)
        
        val shaderWidth = textWidth
        // animatedValue runs from -1 to 1, so the band centre travels from one text width left of
        // the title to its right edge. With width 200 and value 0.5, the centre is at x=100 and
        // the band spans 40 to 160.
        val translateX = animatedValue * shaderWidth
        val gradientWidth = shaderWidth * 0.3f // 그라데이션 범위 조정

        // CLAMP extends the base colour beyond both ends, so only the moving band shows the
        // highlight colour.
        val gradient = LinearGradient(
            translateX - gradientWidth,
            0f,
            translateX + gradientWidth,
            0f,
            intArrayOf(baseColor, highlightColor, baseColor),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )

        // The shader is set on the TextView's own paint, and the view must be invalidated for the
        // new position to be drawn.
        binding.chTextAlfStreamingTitle.paint.shader = gradient
        binding.chTextAlfStreamingTitle.invalidate()
    }

    init {
        // 기본 애니메이션 초기화
        shimmerAnimator = ValueAnimator.ofFloat(-1f, 1f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                updateTextShimmer(animation.animatedValue as Float)
            }
        }
    }

    private fun updateUI() {
        // A null info is drawn like an empty thread: no chevron, the fallback title and body, and
        // the spinning filled Alf icon.
        val currentAlfThreadInfo = alfThreadInfo ?: AlfThreadInfo(emptyMap(), emptyMap())
        // Counts every message in the map, not only thread messages. A single message leaves the
        // row disabled and hides the chevron.
        val isClickable = currentAlfThreadInfo.messageMap.size >= 2
        binding.root.isEnabled = isClickable
        binding.root.isClickable = isClickable
        binding.chIconAlfStreamingChevron.visibility = if (isClickable) View.VISIBLE else View.GONE

        val title = currentAlfThreadInfo.lastTitle ?: defaultTitle
        binding.chTextAlfStreamingTitle.text = title

        val subText = currentAlfThreadInfo.lastPlainText ?: defaultBodyText
        binding.chTextAlfStreamingBody.text = subText

        val icon = currentAlfThreadInfo.lastIcon()
        binding.chIconAlfStreaming.setImageDrawable(ContextCompat.getDrawable(context, icon))
        updateIconAnimation(currentAlfThreadInfo.shouldSpin())

        // Called on every update, so the shimmer resumes after onDetachedFromWindow has cancelled
        // it.
        startShimmerAnimation()
    }

    override fun initBinding(): ChViewAlfStreamingBinding {
        return ChViewAlfStreamingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAlfThreadInfo(alfThreadInfo: AlfThreadInfo?) {
        this.alfThreadInfo = alfThreadInfo
        updateUI()
    }

    /**
     * setOnClickListener itself makes the root clickable. For threads with fewer than two
     * messages, it is the disabled state set in updateUI that keeps clicks from firing.
     */
    fun setupClickListener(onClickAlfStreaming: () -> Unit) {
        binding.root.setOnClickListener {
            onClickAlfStreaming()
        }
    }

    /**
     * Stops both animations so they do not keep running while the view is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.chIconAlfStreaming.clearAnimation()
        shimmerAnimator?.cancel()
    }
}
