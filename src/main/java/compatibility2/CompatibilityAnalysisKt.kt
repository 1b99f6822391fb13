package compatibility2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import compatibility3.CompatibilityAnalysisEntity

/**
 * 공백이 아닌 각 글자 뒤에 ZWSP(zero-width-space)를 삽입하여 어느 글자에서도 줄 넘김이 가능하도록 한다.
 */
fun String.insertZeroWidthSpaces(): String {
    return this.chunked(1).joinToString("") {
        if (it == " " || it[0].isHighSurrogate()) {
            it
        } else {
            it + "\u200B"
        }
    }
}

/**
 * [s]에 포함된 bold tag를 분석하여 SpanStyle이 적용된 AnnotatedString으로 변환한다.
 */
private fun parseBoldTags(s: String): AnnotatedString {
    return buildAnnotatedString {
        var currentIndex = 0

        // The non-greedy match makes "<b>a</b>x<b>b</b>" yield two bold spans. Since "." skips
        // newlines, a tag spanning lines or a tag left unclosed stays as literal text.
        Regex("<b>(.*?)</b>").findAll(s).forEach { matchResult ->
            // 현재까지 기록된 스팬 이후의 문자열을 삽입한다.
            append(s.substring(currentIndex, matchResult.range.first))

            // 현재 태그 영역을 삽입한다.
            val tagContent = matchResult.groupValues[1]
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(tagContent)
            }

            // range.last is inclusive, so +1 resumes right after "</b>".
            currentIndex = matchResult.range.last + 1
        }

        // 태그 영역 이후의 문자열을 삽입한다.
        if (currentIndex < s.length) {
            append(s.substring(currentIndex))
        }
    }
}

/**
 * The summary keeps bold markup as spans, while list entries only get break points.
 */
fun CompatibilityAnalysisEntity.toCompatibilityAnalysis(): CompatibilityAnalysis {
    return CompatibilityAnalysis(
        summary = parseBoldTags(summary),
        positiveFactors = positiveFactors.map { factor ->
            factor.insertZeroWidthSpaces()
        },
        negativeFactors = negativeFactors.map { factor ->
            factor.insertZeroWidthSpaces()
        },
        usageTips = usageTips.map { tip -> tip.insertZeroWidthSpaces() }
    )
}
