package app.extension

/**
 * Text-length helpers of the input fields.
 */
object CompareIngredient {
    /** The number of characters of [text], as the field's length limit and selection count them. */
    fun countChars(text: CharSequence): Int = text.length

    /** The link as share texts show it: without the blanks around it. */
    fun formatLink(link: String): String = link.trim()
}
