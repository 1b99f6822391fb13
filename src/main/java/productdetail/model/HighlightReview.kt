/*
 * Holds a highlighted review plus a one-line copy of its text, built once at construction;
 * "a\r\n\nb" becomes "a b".
 */
package productdetail.model

data class HighlightReview(
    val id: Int,
    val rating: Int,
    val ageLevel: String?,
    val skinType: String?,
    val skinConcerns: String?,
    val originText: String,
    val imageUrl: String,
) {
    // Line breaks collapsed into single spaces
    val flatOriginText: String = originText.replace(Regex("(?:\\r\\n|\\n|\\r){1,}"), " ")
}
