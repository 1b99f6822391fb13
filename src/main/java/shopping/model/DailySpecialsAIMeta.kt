package shopping.model

/**
 * AI meta data for daily specials.
 *
 * @param type Type name. e.g "A"
 * @param isReferenceModel Is reference model or not.
 */
data class DailySpecialsAIMeta(val type: String, val isReferenceModel: Boolean) {

    // 0 for type "A", otherwise 1.
    val typeIndex: Int = if ("A" == type) 0 else 1

    /**
     * 1 when this is a reference model, otherwise 0.
     */
    val referenceModelFlag: Int = if (isReferenceModel) 1 else 0
}
