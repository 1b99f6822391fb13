/*
 * Defines a closed set of item models that UI code can match with an exhaustive when. Title
 * variants carry text, an icon resource or search callbacks. Icon buttons and action items both
 * extend SimpleItem, and each of their subclasses fixes the icon, so callers supply only a
 * description and a click handler.
 */
package app.designsystem.items

import androidx.annotation.DrawableRes
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import kr.co.dralero.valrazo.presentation.R

sealed class UiItem {
    open class SimpleItem : UiItem()

    open class TitleItem : UiItem() {
        class EmptyTitleItem : TitleItem()

        class PlainTitleItem(val title: String) : TitleItem()

        class SubtitledTitleItem(val title: String, val subTitle: String) : TitleItem(
        )

        /**
         * onTitleClick defaults to a no-op, so a title built without a handler does nothing when
         * tapped.
         */
        open class IconTitleItem(val title: String, @DrawableRes val iconRes: Int, val onTitleClick: () -> Unit = {}) : TitleItem()

        /**
         * onClick is passed on as onTitleClick, and the icon is always the arrow_down drawable.
         */
        class ArrowDownTitleItem(title: String, onClick: () -> Unit) : IconTitleItem(title, R.drawable.arrow_down, onClick)

        class TitleTextItem(val title: String) : TitleItem()

        /**
         * Being a data class, equality compares the hint and both lambda references, so two items
         * built with fresh lambdas are not equal.
         */
        data class SearchTitleItem(val hintText: String, val onSearchClick: () -> Unit, val onSearchIconClick: () -> Unit) : TitleItem()
    }

    /**
     * This extends UiItem directly, not SimpleItem, so a when branch on SimpleItem does not match
     * it.
     */
    class TextButtonItem(val text: String, val onClickRightButton: () -> Unit) : UiItem()

    /**
     * description defaults to an empty string, and each nested subclass pins one GeneralIcon.
     */
    open class IconButtonItem(
        val icon: GeneralIcon,
        val description: String = "",
        val onClick: () -> Unit,
    ) : SimpleItem() {
        class CloseButtonItem(description: String = "", onClick: () -> Unit) : IconButtonItem(GeneralIcon.Close, description, onClick)

        class BackButtonItem(description: String = "", onClick: () -> Unit) : IconButtonItem(GeneralIcon.Left, description, onClick)

        class QuestionButtonItem(description: String = "", onClick: () -> Unit) : IconButtonItem(GeneralIcon.QuestionMarkLine, description, onClick)

        class HomeButtonItem(description: String = "", onClick: () -> Unit) : IconButtonItem(GeneralIcon.HomeInactive, description, onClick)

        class GridButtonItem(description: String = "", onClick: () -> Unit) : IconButtonItem(GeneralIcon.GridActive, description, onClick)

        class ShareButtonItem(description: String = "", onClick: () -> Unit) : IconButtonItem(GeneralIcon.Share, description, onClick)

        class SearchButtonItem(description: String = "", onClick: () -> Unit) : IconButtonItem(GeneralIcon.Search, description, onClick)

        class ShoppingBagButtonItem(description: String = "", onClick: () -> Unit) : IconButtonItem(GeneralIcon.Shoppingbag, description, onClick)

        class MenuButtonItem(description: String = "", onClick: () -> Unit) : IconButtonItem(GeneralIcon.Menu, description, onClick)
    }

    /**
     * Unlike the title items, title here may be null; both subclasses only fix iconRes to a
     * drawable resource.
     */
    open class ActionItem(
        @DrawableRes val iconRes: Int,
        val title: String?,
        val description: String = "",
        val onClick: () -> Unit,
    ) : SimpleItem() {
        class NotificationActionItem(title: String?, description: String = "", onClick: () -> Unit) : ActionItem(
            R.drawable.alarm, title, description, onClick)

        class ShoppingBagActionItem(title: String?, description: String = "", onClick: () -> Unit) : ActionItem(
            R.drawable.shoppingbag, title, description, onClick)
    }
}
