/*
 * Kinds of notice, each tied to a fixed snake_case string that getType returns. Each string is the
 * lowercase form of its constant's name, and getEntries yields all twelve in declaration order.
 */
package app.model5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NoticeType {
    NOTICE("notice"),
    FOLLOWEE_REVIEW("followee_review"),
    REVIEW_COMMENT("review_comment"),
    REVIEW_REPLY("review_reply"),
    LORLEZO_REPLY("lorlezo_reply"),
    VALRAZO_EVENT_REPLY("valrazo_event_reply"),
    PRODUCT_REQUEST("product_request"),
    REVIEW_BLIND("review_blind"),
    COUPON("coupon"),
    GOODS_QNA_RESPONSE("goods_qna_response"),
    GOODS_REVIEW("goods_review"),
    GOODS_REVIEW_VALID("goods_review_valid");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    /**
     * To map a received string such as "coupon" back to a constant, compare it with getType of
     * each entry, which yields COUPON.
     */
    NoticeType(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<NoticeType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
