/*
 * Holds one benefit tab built from an EventBenefitTabEntity, exposing its fields only through
 * getters.
 */
package app.benefit

import app.benefit2.EventBenefitTabEntity

data class EventBenefitTab(
    private val deepLinkIds: List<Int>?,
    private val key: Int,
    private val title: String,
    private val type: EventBenefitTabEntity.BenefitType,
){
    fun getDeepLinkList() : List<Int>? {
        return deepLinkIds
    }
    fun getKeyValue() : Int {
        return key
    }
    fun getTitleText() : String {
        return title
    }
    fun getTypeValue() : EventBenefitTabEntity.BenefitType {
        return type
    }

    companion object{
        /**
         * Copies the entity field by field; its index becomes key, so getKeyValue returns the
         * entity's index, and deepLinkIds stays null when the entity's is.
         */
        fun EventBenefitTabEntity.from() : EventBenefitTab{
            return EventBenefitTab(
                deepLinkIds = this.deepLinkIds,
                key = this.index,
                title = this.title,
                type = this.type
            )
        }
    }
}
