package productdetail.model

import app.goods.entity.ContentInfo
import app.goods.entity.MaterialSubIngredient
import kr.co.dralero.valrazo.presentation.util.NumberFormatUtil
import math.MathUtils

fun Double.formatAmount(): String {
    return NumberFormatUtil.formatNumber(this)
}

fun ContentInfo.formatAmountText(): String? {
    return amount?.let { amount ->
        "${amount.formatAmount()}$unit"
    }
}

fun ContentInfo.formatDailyIntakeRange(): String? {
    // Equal bounds print one value, e.g. 5 and 5 give "5mg", not "5~5mg".
    return dailyIntakeRange?.let { range ->
        if (range.min == range.max) {
            "${range.min.formatAmount()}$unit"
        } else {
            "${range.min.formatAmount()}~${range.max.formatAmount()}$unit"
        }
    }
}

fun ContentInfo.formatRecommendedDailyIntake(): String? {
    return recommendedDailyIntake?.let { amount ->
        "${amount.formatAmount()}$unit"
    }
}

/**
 * Null when either the amount or the recommended intake is missing.
 */
fun ContentInfo.dailyValueRatioOf(): Float? {
    val amount = amount ?: return null
    val recommendedDailyIntake = recommendedDailyIntake ?: return null
    // The negated comparison also rejects zero, negatives and NaN, so division never hits zero.
    return if (!(recommendedDailyIntake > 0.0)) {
        null
    } else {
        (amount / recommendedDailyIntake).toFloat()
    }
}

/**
 * E.g. amount 30, recommended 60 gives ratio 0.5, so 50.
 */
fun ContentInfo.percentDailyValueOf(): Int? {
    return dailyValueRatioOf()?.let { ratio ->
        MathUtils.roundToInt(ratio * 100)
    }
}

fun List<MaterialSubIngredient>.formatSubIngredients(): String? {
    return if (isEmpty()) {
        null
    } else {
        // Empty lists give null; otherwise e.g. "(A 1mg, B 2mg)".
        joinToString(prefix = "(", postfix = ")") {
            "${it.name} ${it.amount.formatAmount()}${it.unit}"
        }
    }
}
