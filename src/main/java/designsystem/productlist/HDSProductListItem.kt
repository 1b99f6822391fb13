package designsystem.productlist

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object HdsProductListItem {

    object Defaults

    enum class ImageSize(val dp: Dp) {
        S(80.dp),
        M(96.dp),
        L(132.dp)
    }

    // Either a thumbnail shown at one of the fixed sizes, or no thumbnail
    interface ImageSizeOption {
        /**
         * Sealed, so a when over SizedOption needs no else branch; each object fixes its size.
         */
        sealed class SizedOption(val size: ImageSize) : ImageSizeOption {
            object Large : SizedOption(ImageSize.L)
            object Medium : SizedOption(ImageSize.M)
            object Small : SizedOption(ImageSize.S)
        }

        /**
         * NoSize has no size, so callers must handle it apart from SizedOption.
         */
        object NoSize : ImageSizeOption
    }

    object PriceBadges {
        enum class BadgeType {
            LOWEST,
            LIMITED
        }
    }

    enum class PriceType {
        DISCOUNT, REGULAR, CONSUMER
    }

    enum class ItemType {
        PRODUCT, GOODS
    }

    enum class OutlineStyle {
        OUTLINE, NO_OUTLINE
    }
}
