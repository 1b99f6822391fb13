package dictionary

object DelimiterTruncator {
    private const val separator = ';'

    /**
     * Returns text unchanged when the separator is absent, so never null.
     */
    fun substringBefore(text: String, separator: Char): String? {
        val index: Int = text.indexOf(separator)
        if (index > -1) {
            return text.substring(0, index)
        }
        return text
    }
}
