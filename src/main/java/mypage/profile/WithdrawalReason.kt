/*
 * Models a withdrawal reason, built from an entity via fromEntity or taken from a fixed list, with
 * an optional action card attached only when the entity has an icon URL, title and description.
 */
package mypage.profile

import withdrawal.entity.WithdrawalReasonEntity

data class WithdrawalReason(
    val id: Int,
    val title: String,
    val reasonAction: ReasonAction? = null
) {
    data class ReasonAction(
        val imageUrl: String,
        val title: String,
        val description: String,
        val buttonText: String?,
        val link: String?
    )

    /**
     * Computed once at construction; true only for id 22, the value of OTHER_ID.
     */
    val isOther = id == OTHER_ID

    companion object {
        const val OTHER_ID = 22

        // Yields null when a required field is missing or reading the entity fails.
        fun toReasonAction(entity: WithdrawalReasonEntity): ReasonAction? = runCatching {
            // Each early return makes the whole result null, so an entity missing any of these
            // three fields gives no action, while buttonText and link stay optional.
            entity.title ?: return@runCatching null
            entity.iconUrl ?: return@runCatching null
            entity.description ?: return@runCatching null
            ReasonAction(
                imageUrl = entity.iconUrl!!,
                title = entity.title!!,
                description = entity.description!!,
                buttonText = entity.buttonText,
                link = entity.landingLink,
            )
        }.getOrNull()

        fun fromEntity(entity: WithdrawalReasonEntity) = WithdrawalReason(
            id = entity.id,
            title = entity.displayOption,
            reasonAction = toReasonAction(entity)
        )

        /**
         * A getter, so each access builds a new list.
         */
        val reasons: List<WithdrawalReason>
            get() = listOf(
                WithdrawalReason(1, "Reason 1", ReasonAction("https://example.com/image.png", "Action Title1", "Action Description1", "Button Text", "sample.link://coupon-box")),
                WithdrawalReason(2, "Reason 2"),
                WithdrawalReason(3, "Reason 3", ReasonAction("https://example.com/image.png", "Action Title3", "Action Description3", null, null)),
                WithdrawalReason(OTHER_ID, "기타", null)
            )
    }
}
