/*
 * Models a rolling banner built from RollingBannerEntity by copying its fields, and exposes its
 * link string as a parsed Uri.
 */
package shopping.model

import android.net.Uri
import app.entity.RollingBannerEntity

data class RollingBanner(
    val type: String?,
    val link: String,
    val imageUrl: String,
    val adPurchaseIndex: Int,
    val generalBannerId: Int
) {

    /**
     * Parsed again on every access, since this getter has no backing field.
     */
    val linkUri: Uri get() = Uri.parse(link)

    companion object Factory {

        // Copies fields one to one.
        fun RollingBannerEntity.fromModel(): RollingBanner {
            return RollingBanner(
                type = this.type,
                link = this.link,
                imageUrl = this.imageUrl,
                adPurchaseIndex = this.adPurchaseIndex,
                generalBannerId = this.generalBannerId
            )
        }
    }
}
