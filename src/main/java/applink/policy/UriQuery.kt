package applink.policy

/**
 * Appends [query] to this builder, prefixed with "&", if it is not empty.
 */
fun StringBuilder.appendQuery(query: String) {
    // Skipping empty queries avoids a dangling "&" after the base link.
    if (query.isNotEmpty()) {
        append("&").append(query)
    }
}
