package dictionary

object DelimiterTruncator {
    private const val separator = ';'

    /**
     * Returns str unchanged when the separator is absent, so never null.
     */
    fun substringBefore(str: String, separator: Char): String? {
        val index: Int = str.indexOf(separator)
        if (index > -1) {
            return str.substring(0, index)
        }
        return str
    }
}
