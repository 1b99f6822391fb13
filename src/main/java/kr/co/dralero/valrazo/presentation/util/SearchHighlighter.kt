/*
 * Turns a search keyword into a case-insensitive regex and rebuilds the string, replacing each
 * match with HTML-marked text. The keyword is compiled as a raw pattern. An invalid pattern or an
 * out-of-range substring index is logged, and the original string is returned unchanged.
 */
package kr.co.dralero.valrazo.presentation.util

import timber.log.Timber
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

// Wraps every captured group of the keyword pattern in bold, colored HTML.
fun String.highlightKeyword(
    keyword: String?
) = if (keyword == null) {
    this
} else {
    try {
        val highlightRule = Pattern.compile("(?i)$keyword")
        val matcher = highlightRule.matcher(this)
        val sb = StringBuffer()
        while (matcher.find()) {
            val highlight = StringBuilder()
            // With no groups, the whole match (group 0) is highlighted; otherwise only groups 1..n
            // are. For example, "(a)b(c)" on "abc" yields highlighted a, plain b, highlighted c.
            for (i in (if (matcher.groupCount() == 0) 0..0 else 1..matcher.groupCount())) {
                val text = matcher.group(i)
                highlight.append("<b><font color='#1cbaba'>")
                highlight.append(text)
                highlight.append("</font></b>")
                if (matcher.end(i) < matcher.end()) {
                    val between = substring(
                        startIndex = matcher.end(i),
                        endIndex = if (i < matcher.groupCount()) matcher.start(i + 1) else matcher.end()
                    )
                    highlight.append(between)
                }
            }
            // quoteReplacement keeps any $ or backslash in the matched text from being read as a
            // group reference.
            matcher.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(highlight.toString()))
        }
        matcher.appendTail(sb)
        sb.toString()
    } catch (e: PatternSyntaxException) {
        Timber.e(e)
        this
    } catch (e: StringIndexOutOfBoundsException) {
        Timber.e(e)
        this
    }
}
