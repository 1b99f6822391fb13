/*
 * Renders a shopping shortcut grid as a single RecyclerView row drawn with Compose. The adapter
 * reports one item, creates a ComposeView holder, and on bind hands the StateFlow and three
 * callbacks to the holder. The holder sets Compose content that collects the flow, so a new list
 * emitted on the flow recomposes the grid without the adapter being notified. Shortcuts flagged
 * isCollapse are filtered out, and the first ten visible ones fill a five-column grid. The rest
 * appear in a second, animated grid with a collapse button, and items marked isMore draw as a plus
 * button wired to the more listener.
 */
package shopping.banner

import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import app.image.coil.imageWithStateCallbacks
import button.IconChangeChoices
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums
import designsystem.button.LineButton
import image.ImageSize
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import shopping.model.ShoppingShortcut
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import app.ui.theme.ThemeColors
import app.ui.theme.MaterialColors.backgroundColor
import app.ui.theme.MaterialColors.border as borderColor
import app.ui.theme.MaterialColors.iconTint
import app.typography.Typography
import app.typography.toTextStyle
import kr.co.dralero.valrazo.presentation.view.compose.VerticalGrid

/**
 * Keeps no list of its own: the flow and callbacks are passed unchanged to every bind, and content
 * changes reach the screen only through the flow collected inside the composition.
 */
class ShoppingHomeShortcutAdapter constructor(
    private val shortcuts: StateFlow<List<ShoppingShortcut>>,
    private val shoppingCategoryOnItemClickListener: (ShoppingShortcut, Int) -> Unit,
    private val shoppingCategoryOnMoreClickListener: () -> Unit,
    private val shoppingCategoryOnCollapseClickListener: () -> Unit
) : RecyclerView.Adapter<ShoppingHomeShortcutAdapter.ShoppingHomeShortcutViewHolder>() {

    /**
     * The whole grid lives in one view holder, so onBindViewHolder ignores the position it
     * receives.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShoppingHomeShortcutViewHolder {
        // The ComposeView is empty when created; its content is set only in bind, so nothing is
        // drawn until onBindViewHolder runs.
        return ShoppingHomeShortcutViewHolder(ComposeView(parent.context))
    }

    override fun onBindViewHolder(holder: ShoppingHomeShortcutViewHolder, position: Int) {
        // Each bind calls setContent again, replacing any earlier composition with one that
        // collects the same flow and uses the same callbacks.
        holder.bind(
            shortcuts,
            shoppingCategoryOnItemClickListener,
            shoppingCategoryOnMoreClickListener,
            shoppingCategoryOnCollapseClickListener
        )
    }

    class ShoppingHomeShortcutViewHolder(val composeView: ComposeView) :
        RecyclerView.ViewHolder(composeView) {

        init {
            // Disposes the composition when the view leaves the window or when the holder is
            // released from the recycled pool; a later bind builds it again through setContent.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        }

        /**
         * Lays out whatever list it is given five per row, each cell padded 16dp on top. An isMore
         * item goes to MoreItem and reports no index; every other item goes to ShortcutItem with
         * its position in this list.
         */
        @Composable
        fun Shortcusts(
            shortcuts: List<ShoppingShortcut>,
            shoppingCategoryOnItemClickListener: (ShoppingShortcut, Int) -> Unit,
            shoppingCategoryOnMoreClickListener: () -> Unit
        ) {
            VerticalGrid(
                columns = 5,
                modifier = Modifier.padding(horizontal = 12.dp)
            ) {
                // The index passed to the item listener counts from the start of the list given to
                // this call. The grid built from drop(10) adds ten before reporting, so the
                // eleventh shown shortcut reports 10.
                shortcuts.forEachIndexed { index, item ->
                    if (item.isMore) {
                        MoreItem(
                            shortcut = item,
                            modifier = Modifier.padding(top = 16.dp),
                            shoppingCategoryOnMoreClickListener = shoppingCategoryOnMoreClickListener
                        )
                    } else {
                        ShortcutItem(
                            shortcut = item,
                            index = index,
                            modifier = Modifier.padding(top = 16.dp),
                            shoppingCategoryOnItemClickListener = shoppingCategoryOnItemClickListener
                        )
                    }
                }
            }
        }

        /**
         * The whole column, image and title together, is the click target; it reports the shortcut
         * and the index it was given, without changing either.
         */
        @Composable
        fun ShortcutItem(
            shortcut: ShoppingShortcut,
            index: Int,
            modifier: Modifier = Modifier,
            shoppingCategoryOnItemClickListener: (ShoppingShortcut, Int) -> Unit
        ) {
            Column(
                modifier = modifier.clickable { shoppingCategoryOnItemClickListener(shortcut, index) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
                    // The placeholder drawable is turned into a bitmap on each composition of this
                    // item. If getDrawable returns null, both placeholder and error below are
                    // null, and one bitmap is otherwise shared by both.
                    val placeholderBitmap = ContextCompat.getDrawable(
                        LocalContext.current,
                        R.drawable.ic_placeholder_shoppinghome_shortcut
                    )?.toBitmap()?.asImageBitmap()
                    // The image is a 52dp circle padded 4dp at start, top and end and pinned
                    // top-centre in the box, so the badge aligned TopEnd in the same box sits over
                    // its upper right side.
                    imageWithStateCallbacks(
                        model = shortcut.imageUrl,
                        contentDescription = null,
                        imageSize = ImageSize.ORIGINAL,
                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp, end = 4.dp)
                            .size(52.dp)
                            .clip(CircleShape)
                            .align(alignment = Alignment.TopCenter),
                        placeholder = placeholderBitmap?.let { BitmapPainter(it) },
                        error = placeholderBitmap?.let { BitmapPainter(it) }
                    )
                    // An empty badge string means no badge; any other text is shown in a small
                    // deep red capsule.
                    if (shortcut.badge.isNotEmpty()) {
                        HDSBadge(
                            modifier = Modifier.align(Alignment.TopEnd),
                            text = shortcut.badge,
                            shape = BadgeEnums.BadgeShape.CAPSULE,
                            size = BadgeEnums.BadgeSize.S,
                            color = BadgeEnums.BadgeColor.DEEP_RED
                        )
                    }
                }
                // The title is kept to one centred line across the cell width and cut with an
                // ellipsis when longer.
                Text(
                    text = shortcut.title,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    style = Typography.regular12.toTextStyle(ThemeColors.Text.default),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        /**
         * Uses only the shortcut's title; its image and badge are ignored. The modifier order
         * matters: 4dp outer padding, a 52dp circle with fill and 1dp border, then 14dp inner
         * padding, leaving 52 − 2×14 = 24dp for the tinted plus icon.
         */
        @Composable
        fun MoreItem(
            shortcut: ShoppingShortcut,
            modifier: Modifier = Modifier,
            shoppingCategoryOnMoreClickListener: () -> Unit
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = modifier.clickable { shoppingCategoryOnMoreClickListener() }
            ) {
                Image(
                    painter = painterResource(R.drawable.plus),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 4.dp, end = 4.dp)
                        .size(52.dp)
                        .background(
                            color = backgroundColor,
                            shape = CircleShape
                        ).border(
                            width = 1.dp,
                            color = borderColor,
                            shape = CircleShape
                        ).padding(14.dp),
                    colorFilter = ColorFilter.tint(color = iconTint)
                )
                Text(
                    text = shortcut.title,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    style = Typography.regular12.toTextStyle(ThemeColors.Text.default),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        /**
         * Called from onBindViewHolder; the item listener given here receives indices counted over
         * the visible list, not over the full list in the flow.
         */
        fun bind(
            liveDataShortcuts: StateFlow<List<ShoppingShortcut>>,
            shoppingCategoryOnItemClickListener: (ShoppingShortcut, Int) -> Unit,
            shoppingCategoryOnMoreClickListener: () -> Unit,
            shoppingCategoryOnCollapseClickListener: () -> Unit
        ) {
            composeView.setContent {
                // collectAsState starts from the StateFlow's current value, so the first frame
                // already shows the latest list.
                val originShortcuts by liveDataShortcuts.collectAsState()
                // Example: 15 shortcuts with 3 flagged isCollapse give 12 to display; collapused
                // is then true, the first grid shows 10 and the second shows 2. With 20 shortcuts
                // and none flagged, collapused is false and only the first ten appear.
                val displayShortcuts = originShortcuts.filter { it.isCollapse.not() }

                // The shortcuts after the first ten are shown only when there are more than ten and some are collapsed
                val collapused = displayShortcuts.size > 10 && originShortcuts.any { it.isCollapse }

                // An empty visible list composes nothing at all, not even the background or the
                // bottom spacing.
                if (displayShortcuts.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(color = backgroundColor),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // take(10) returns the whole list when it has ten or fewer items, so short
                        // lists need no separate case.
                        Shortcusts(
                            displayShortcuts.take(10),
                            shoppingCategoryOnItemClickListener,
                            shoppingCategoryOnMoreClickListener
                        )
                        // Animates the second grid in and out whenever collapused changes between
                        // recompositions.
                        AnimatedVisibility(visible = collapused) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Adds ten back to the index so the caller sees the item's
                                // position in displayShortcuts. For example, the first item of
                                // this grid reports 0 + 10 = 10.
                                Shortcusts(
                                    displayShortcuts.drop(10),
                                    { item, index -> shoppingCategoryOnItemClickListener(item, index + 10) },
                                    shoppingCategoryOnMoreClickListener
                                )

                                // Reads the current value, so the button is dropped as soon as
                                // collapused turns false, while the grid above is still animating
                                // out.
                                if (collapused) {
                                    // Only calls the collapse listener; the grid changes only if
                                    // the caller then emits a new list on the flow.
                                    LineButton(
                                        modifier = Modifier.padding(top = 32.dp),
                                        text = stringResource(id = R.string.collapse),
                                        iconChange = IconChangeChoices.IconChangeChoice.IconChangeRightChoice(
                                            icon = HDSIcon.GeneralIcon.ArrowUp
                                        ),
                                        dimension = IconChangeChoices.ButtonDimension.M,
                                        tone = IconChangeChoices.ButtonTone.Secondary,
                                        phase = IconChangeChoices.ButtonPhase.Enabled,
                                        onClick = { shoppingCategoryOnCollapseClickListener() }
                                    )
                                }
                            }
                        }
                        // Adds 32dp below the grids, inside the background-coloured column,
                        // whether or not the second grid is showing.
                        RowSpacing(spacing = Spacing.SPACING_32)
                    }
                }
            }
        }
    }
}
