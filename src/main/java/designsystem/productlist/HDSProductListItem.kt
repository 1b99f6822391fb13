package designsystem.productlist

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object HDSProductListItem {

    object Defaults

    enum class ImageSize(val dp: Dp) {
        S(80.dp),
        M(96.dp),
        L(132.dp)
    }

    // Either a thumbnail shown at one of the fixed sizes, or no thumbnail
    interface ImageType {
        /**
         * Sealed, so a when over Visible needs no else branch; each object fixes its size.
         */
        sealed class Visible(val size: ImageSize) : ImageType {
            object Large : Visible(ImageSize.L)
            object Medium : Visible(ImageSize.M)
            object Small : Visible(ImageSize.S)
        }

        /**
         * None has no size, so callers must handle it apart from Visible.
         */
        object None : ImageType
    }

    object PriceBadge {
        enum class PriceBadgeType {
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
