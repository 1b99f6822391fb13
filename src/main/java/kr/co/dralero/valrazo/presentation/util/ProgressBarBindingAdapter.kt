package kr.co.dralero.valrazo.presentation.util

import android.widget.ProgressBar
import androidx.core.view.doOnLayout
import androidx.databinding.BindingAdapter

object ProgressBarBindingAdapter {
    // Progress runs on a scale of 10,000,000; the bar's rounded head (headWidth pixels) is always
    // drawn, so the bound progress fills the rest of the bar's width.
    private const val MAX_PROGRESS = 10_000_000

    @JvmStatic
    @BindingAdapter("barProgress", "headWidth")
    fun setBarProgress(progressBar: ProgressBar, progress: Float, headWidth: Float) {
        progressBar.max = MAX_PROGRESS
        progressBar.doOnLayout {
            val head = if (it.width > 0) (headWidth / it.width * MAX_PROGRESS).coerceIn(0f, MAX_PROGRESS.toFloat()) else 0f
            val filled = progress.coerceIn(0f, MAX_PROGRESS.toFloat())
            progressBar.progress = (head + filled * (MAX_PROGRESS - head) / MAX_PROGRESS).toInt()
        }
    }
}
