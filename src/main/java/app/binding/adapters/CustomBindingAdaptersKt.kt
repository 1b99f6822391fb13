/*
 * Supplies data-binding adapters that generated binding code calls for custom layout attributes,
 * each writing straight to the target view and keeping no shared state. Several clear their
 * container's children before inflating new ones, so rebinding replaces rather than appends.
 * setSatisfactionAnswers spaces its buttons through setMarginBottom from the same package.
 */
@file:JvmName("CustomBindingAdaptersKt")

package app.binding.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import app.benefit2.EventEntity.EventStatus
import app.benefit2.EventEntity.EventType
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.databinding.AdsurveyRadioButtonBinding
import app.databinding.SampleGoodsRequestCategoryChipBinding
import app.db.entity.UserEntity
import event.SatisfactionAnswer
import kr.co.dralero.valrazo.presentation.util.dpToPx
import kr.co.dralero.valrazo.presentation.util.dpToPxFloat
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.sample.model.SampleGoods
import kr.co.dralero.valrazo.presentation.view.MaxLineFlowLayout
import review.Review

/**
 * A null review skips the call and keeps the old text; a null user is passed on unchanged.
 */
@BindingAdapter(value = ["compareReview", "compareUser"])
fun setCompareText(textView: TextView, review: Review?, user: UserEntity?) {
    review?.run {
        textView.setText(Review.buildUserProperties(age, skinType, sensitive, atopy, trouble, user),
            TextView.BufferType.SPANNABLE)
    }
}

@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    // False maps to GONE, so the hidden view also gives up its layout space.
    if (visible) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("android:checked")
fun setChecked(view: CompoundButton, checked: Boolean?) {
    // A null value unchecks the button.
    view.isChecked = checked ?: false
}

@BindingAdapter("layout_constraintGuide_begin")
fun setGuidelineBegin(guideline: Guideline, begin: Float) {
    // The value is truncated to whole pixels (24.7 becomes 24); the cast needs ConstraintLayout
    // params, and reassigning them applies the change.
    val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.guideBegin = begin.toInt()
    guideline.layoutParams = layoutParams
}

@BindingAdapter("layout_constraintGuide_end")
fun setGuidelineEnd(guideline: Guideline, end: Float) {
    val layoutParam = guideline.layoutParams as ConstraintLayout.LayoutParams
    layoutParam.guideEnd = end.toInt()
    guideline.layoutParams = layoutParam
}

@BindingAdapter("colorFilter")
fun setColorFilter(view: ImageView, @ColorInt color: Int) {
    view.setColorFilter(color)
}

@BindingAdapter("indicatorAccent")
fun setIndicatorAccent(indicator: LinearProgressIndicator, accent: Boolean) {
    // true picks primary3, false gray7.
    indicator.setIndicatorColor(
        if (accent) ContextCompat.getColor(indicator.context, R.color.primary3)
        else ContextCompat.getColor(indicator.context, R.color.gray7)
    )
}

@BindingAdapter("dotCount", "selectedPosition")
fun setDotIndicators(layout: LinearLayout, dotCount: Int, selectedPosition: Int) {
    // Children are removed first so each rebind rebuilds the row. Example: dotCount 3,
    // selectedPosition 1 gives plain, filled, plain; a position outside 0 until dotCount fills
    // none.
    layout.removeAllViews()
    val context = layout.context
    // One params object, sized and spaced through dpToPx, is shared by every dot.
    val layoutParams = LinearLayout.LayoutParams(context.dpToPx(8), context.dpToPx(8)).apply {
        setMargins(context.dpToPx(6), context.dpToPx(4), context.dpToPx(6), context.dpToPx(4))
    }
    repeat(dotCount) { index ->
        val drawableResId = if (selectedPosition == index) {
            R.drawable.circle_primary_text_fill
        } else {
            R.drawable.circle_warm_gray_1
        }
        val imageView = ImageView(context).apply {
            this.layoutParams = layoutParams
            setImageResource(drawableResId)
        }
        layout.addView(imageView)
    }
}

@BindingAdapter("android:layout_marginEnd")
fun setMarginEnd(view: View, margin: Float) {
    // Raw pixels, truncated by toInt.
    val layoutParams = view.layoutParams
    (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = margin.toInt()
    view.layoutParams = layoutParams as ViewGroup.LayoutParams?
}

@BindingAdapter(value = ["sampleGoodsCategories", "highlightCategory"], requireAll = false)
fun setSampleGoodsCategories(
    flowLayout: MaxLineFlowLayout,
    categories: List<SampleGoods.Category>?,
    highlightCategory: SampleGoods.Category?
) {
    // requireAll = false lets either attribute be missing, arriving as null. An unattached chip
    // becomes the ellipsisView, then each category chip is inflated straight into the layout; a
    // null list adds none.
    flowLayout.removeAllViews()

    val binding = SampleGoodsRequestCategoryChipBinding.inflateView(
        LayoutInflater.from(flowLayout.context),
        flowLayout,
        false
    )
    binding.category = highlightCategory
    flowLayout.ellipsisView = binding.root

    categories?.forEach { category ->
        SampleGoodsRequestCategoryChipBinding.inflateView(
            LayoutInflater.from(flowLayout.context),
            flowLayout,
            true
        ).run {
            // Every chip shares highlightCategory and gets its own entry as selectedCategory.
            this.category = highlightCategory
            selectedCategory = category
        }
    }
}

@BindingAdapter(value = ["rankStatus"])
fun setRankStatus(view: ImageView, rank: Int) {
    // Only the sign counts: 5 shows rank_up, -2 rank_down, 0 rank_not_change.
    when {
        rank > 0 -> view.setImageResource(R.drawable.product_rank_up)
        rank < 0 -> view.setImageResource(R.drawable.product_rank_down)
        else -> view.setImageResource(R.drawable.product_rank_not_change)
    }
}

@BindingAdapter(value = ["enableAd", "rank"])
fun setRankBackground(view: TextView, enableAd: Boolean, rank: Int) {
    // enableAd wins over rank, so an ad at rank 1 shows the recommend background; ranks outside 1
    // to 3 clear it with resource 0.
    when {
        enableAd -> view.setBackgroundResource(R.drawable.rank_recommend_item)
        rank == 1 -> view.setBackgroundResource(R.drawable.rank_crown_1)
        rank == 2 -> view.setBackgroundResource(R.drawable.rank_crown_2)
        rank == 3 -> view.setBackgroundResource(R.drawable.rank_crown_3)
        else -> view.setBackgroundResource(0)
    }
}

@BindingAdapter("satisfactionAnswers")
fun setSatisfactionAnswers(radioGroup: RadioGroup, answers: List<SatisfactionAnswer>) {
    // Each button gets a generated id, which RadioGroup needs to track the checked child, and
    // carries answer.point in its tag.
    radioGroup.removeAllViews()
    val context = radioGroup.context
    answers.forEachIndexed { index, answer ->
        val radioButton = AdsurveyRadioButtonBinding.inflateWithRoot(LayoutInflater.from(context), radioGroup, true).apply {
            adsurveyRadio.let {
                it.id = ViewCompat.generateViewId()
                it.tag = answer.point
                it.text = answer.content
            }
        }

        // 마지막 항목을 제외하고 하단 마진 추가
        if (index != answers.size - 1) {
            // With three answers, indices 0 and 1 get the dpToPxFloat(12) bottom margin, rounded
            // in setMarginBottom; index 2 gets none.
            setMarginBottom(radioButton.root, context.dpToPxFloat(12))
        }
    }
}

@BindingAdapter("eventType", "eventStatus")
fun setEventStatus(textView: TextView, eventType: EventType?, eventStatus: EventStatus?) {
    // Either null leaves color, text and background as they were.
    if (eventType == null) return
    if (eventStatus == null) return
    // Only ANNOUNCED and APPLIED get opaque white text; every other status gets #99ffffff, white
    // with partial alpha.
    val context = textView.context

    // text color
    when(eventStatus) {
        // 당첨: 흰색
        EventStatus.ANNOUNCED -> textView.setTextColor(Color.parseColor("#ffffff"))
        // 응모: 흰색
        EventStatus.APPLIED -> textView.setTextColor(Color.parseColor("#ffffff"))
        else -> textView.setTextColor(Color.parseColor("#99ffffff"))
    }

    // text
    val textRes = when (eventStatus) {
        // 진행중: 텍스트 없음
        EventStatus.OPEN -> null
        // 종료
        EventStatus.CLOSED -> when (eventType) {
            // 일반 이벤트 : 종료
            EventType.NORMAL -> context.getString(R.string.event_closed)
            // 응모 이벤트: 모집마감
            EventType.APPLICATION, EventType.INSTAGRAM -> context.getString(R.string.event_apply_closed)
        }

        // 당첨
        EventStatus.ANNOUNCED, EventStatus.ANNOUNCED_CLOSED -> context.getString(R.string.event_announced)
        // 응모
        EventStatus.APPLIED -> context.getString(R.string.event_applied)
    }

    // OPEN gives null, clearing earlier text; both whens are exhaustive, so a new enum value must
    // be mapped to compile.
    textView.text = textRes

    // background
    val background = when (eventStatus) {
        // 응모 회색, 당첨 민트
        EventStatus.ANNOUNCED -> R.drawable.round_corners_10dp_72e6e3_opacity_80
        else -> R.drawable.round_corners_10dp_33_opacity_30
    }

    // Only ANNOUNCED gets the 72e6e3 drawable; ANNOUNCED_CLOSED shares its text but not its
    // background.
    textView.setBackgroundResource(background)
}
