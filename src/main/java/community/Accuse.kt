/*
 * Wraps a report category name, built from a ReasonEntity by taking its displayOption and read
 * back through getCategoryName.
 */
package community

import withdrawal.entity.ReasonEntity

@Deprecated(message = "JSP 이관후 삭제 필요. ReasonEntity 로 대체")
data class Accuse(
    private val category: String,
) {
    companion object{
        fun fromReportReason(reasonEntity: ReasonEntity): Accuse{
            return Accuse(category = reasonEntity.displayOption)
        }
    }

    fun getCategoryName() = category
}
