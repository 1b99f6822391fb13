/*
 * Turns an ingredient's content values into display strings and daily-value ratios. Every amount
 * passes through formatAmount, and percentDailyValueOf reuses dailyValueRatioOf, so the percent
 * and the ratio always agree.
 */
package productdetail.model

import app.goods.entity.ContentInfoEntity as ContentInfo
import app.goods.entity.MaterialSubIngredientEntity as MaterialSubIngredient
import kr.co.dralero.valrazo.presentation.util.NumberFormatUtil
import kotlin.math.roundToInt

fun Double.formatAmount(): String {
    return NumberFormatUtil.formatNumber(this)
}

fun ContentInfo.formatAmountText(): String? {
    return amountValue?.let { amount ->
        "${amount.formatAmount()}$unitValue"
    }
}

/**
 * Equal bounds print once, e.g. 100mg; otherwise it prints min~max with the unit once, e.g.
 * 50~100mg.
 */
fun ContentInfo.formatDailyIntakeRange(): String? {
    return dailyIntakeRangeValue?.let { range ->
        if (range.min == range.max) {
            "${range.min.formatAmount()}$unitValue"
        } else {
            "${range.min.formatAmount()}~${range.max.formatAmount()}$unitValue"
        }
    }
}

fun ContentInfo.formatRecommendedDailyIntake(): String? {
    return recommendedDailyIntakeValue?.let { amount ->
        "${amount.formatAmount()}$unitValue"
    }
}

/**
 * Null when either the amount or the recommended intake is missing.
 */
fun ContentInfo.dailyValueRatioOf(): Float? {
    val amount = amountValue ?: return null
    val recommendedDailyIntake = recommendedDailyIntakeValue ?: return null
    // The negated comparison also rejects NaN, so a zero, negative or NaN recommended intake gives
    // null instead of a division result.
    return if (!(recommendedDailyIntake > 0.0)) {
        null
    } else {
        (amount / recommendedDailyIntake).toFloat()
    }
}

/**
 * Example: ratio 0.257 times 100 is 25.7, which roundToInt makes 26.
 */
fun ContentInfo.percentDailyValueOf(): Int? {
    return dailyValueRatioOf()?.let { ratio ->
        (ratio * 100).roundToInt()
    }
}

/**
 * An empty list gives null rather than "()"; otherwise it gives e.g. "(Zinc 5mg, Copper 1mg)".
 */
fun List<MaterialSubIngredient>.formatSubIngredients(): String? {
    return if (isEmpty()) {
        null
    } else {
        joinToString(prefix = "(", postfix = ")") {
            "${it.name} ${it.amount.formatAmount()}${it.unit}"
        }
    }
}
