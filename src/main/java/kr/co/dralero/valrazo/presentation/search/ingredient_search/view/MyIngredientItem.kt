/*
 * Draws one row for a saved favorite ingredient, and a header line with a tappable link, for the
 * ingredient search screen. MyIngredientItem lays out three children in a Row: IngredientIconBox,
 * whose look is picked by the include flag; IngredientInfo, which shows the name, count, arrow and
 * subName; and IngredientSelectionButton. The selection values and callbacks pass to
 * IngredientSelectionButton unchanged. IngredientTextItem puts an icon beside the AnnotatedString
 * from buildIngredientLinkText, where only the link span fires the callback. Nothing here holds
 * state; every value comes in through parameters, and the previews feed sample
 * MyFavoriteIngredientItem values.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors.SurfaceColors
import colors.ExcludeBackground
import app.ui.theme.ThemeColors.icon as IconGray
import colors.IncludeBackground
import formatting.format
import app.ingredient2.MyFavoriteIngredientItem
import kotlinx.collections.immutable.persistentListOf
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.typography.Typography as AppTypography
import app.typography.toTextStyle

/**
 * Builds a two-line text block. The first row holds the name, the count and an arrow, and the
 * second holds subName. MyIngredientItem gives it weight(1f), so it takes whatever width the icon
 * box and selection button leave.
 */
@Composable
fun IngredientInfo(
    name: String,
    subName: String,
    count: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = name,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.regular14.toTextStyle(SurfaceColors.primary)
            )
            // The 6dp start padding adds to the Row's 2dp spacing, so the name and the count end
            // up 8dp apart.
            Text(
                modifier = Modifier.padding(start = 6.dp),
                text = format(count),
                style = AppTypography.regular14.toTextStyle(SurfaceColors.secondary),
            )
            // contentDescription is null, so screen readers treat the arrow as decoration and skip
            // it.
            Icon(
                painter = GeneralIcon.ArrowRight.painterResource(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = IconGray
            )
        }
        // subName can wrap to two lines before it is cut with an ellipsis, as in the long-name
        // preview with "Sodium Hyaluronate Crosspolymer".
        Text(
            text = subName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.regular12.toTextStyle(SurfaceColors.tertiary)
        )
    }
}

/**
 * Builds a header row placed above the ingredient items. Its 20dp side padding matches the
 * horizontal padding of MyIngredientItem, so the icons line up in a column.
 */
@Composable
fun IngredientTextItem(
    onClickMyPageIngredient: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(16.dp),
            painter = GeneralIcon.MyActive.painterResource(),
            contentDescription = null,
            tint = SurfaceColors.accent
        )
        // Clicks are handled by the LinkAnnotation inside the string, not by a clickable modifier
        // on the Text. Taps outside the link range therefore do nothing.
        Text(
            text = buildIngredientLinkText(onClickMyPageIngredient = onClickMyPageIngredient),
            style = AppTypography.bold14.toTextStyle(SurfaceColors.accent)
        )
    }
}


@Preview(showBackground = true)
@Composable
fun IngredientTextItemPreview () {
    IngredientTextItem(onClickMyPageIngredient = {})
}

/**
 * onClick applies to the whole row. selection, selected, onSelect and onIgnore, together with
 * item.id, are only passed on to IngredientSelectionButton. onIgnore defaults to null and the
 * other callbacks default to no-ops.
 */
@Composable
fun MyIngredientItem(
    item: MyFavoriteIngredientItem,
    selection: IngredientSelectionState?,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onSelect: (IngredientSelectionState) -> Unit = {},
    onIgnore: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IngredientIconBox(
            item.include
        )
        // weight(1f) makes the text column fill the space between the fixed 40dp icon box and the
        // button. end = 8dp plus the Row's 8dp spacing leaves a 16dp gap before the button.
        IngredientInfo(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            name = item.name,
            subName = item.subName,
            count = item.count,
        )
        IngredientSelectionButton(
            selection = selection,
            onSelect = onSelect,
            selected = selected,
            onIgnore = onIgnore,
            id = item.id,
        )
    }
}


/**
 * This preview and the two after it differ only in include, name, count and subName. They cover
 * the thumbs-down look, the thumbs-up look and ellipsis on long text, each with no selection.
 */
@Preview(name = "Exclude", showBackground = true)
@Composable
fun MyIngredientItemExcludePreview() {
    MyIngredientItem(
        item = MyFavoriteIngredientItem(
            idAlias = 2,
            include = false,
            nameAlias = "레티놀",
            countAlias = 567,
            subNameAlias = "Retinol",
            ingredients = persistentListOf(
                MyFavoriteIngredientItem.Ingredient(
                    ingredientId = 0,
                    name = "히알루론산",
                    nameEng = "Hyaluronic Acid"
                ),
            )
        ),
        selection = null,
        selected = false,
        onClick = {},
        onSelect = {}
    )
}

@Preview(name = "Include", showBackground = true)
@Composable
fun MyIngredientItemIncludePreview() {

    MyIngredientItem(
        item = MyFavoriteIngredientItem(
            idAlias = 1,
            include = true,
            nameAlias = "나이아신아마이드",
            countAlias = 1234,
            subNameAlias = "Niacinamide",
            ingredients = persistentListOf(
                MyFavoriteIngredientItem.Ingredient(
                    ingredientId = 0,
                    name = "히알루론산",
                    nameEng = "Hyaluronic Acid"
                ),
            )
        ),
        selection = null,
        selected = false,
        onClick = {},
        onSelect = {}
    )
}

@Preview(name = "Long Name", showBackground = true)
@Composable
fun MyIngredientItemLongNamePreview() {
    MyIngredientItem(
        item = MyFavoriteIngredientItem(
            idAlias = 3,
            include = true,
            nameAlias = "히알루론산나트륨크로스폴리머",
            countAlias = 89,
            subNameAlias = "Sodium Hyaluronate Crosspolymer",
            ingredients = persistentListOf(
                MyFavoriteIngredientItem.Ingredient(
                    ingredientId = 0,
                    name = "히알루론산",
                    nameEng = "Hyaluronic Acid"
                ),
            )
        ),
        selection = null,
        selected = false,
        onClick = {},
        onSelect = {}
    )
}

/**
 * Stacks the header over one include item and one exclude item to check their spacing and
 * alignment together.
 */
@Preview(name = "Full Page", showBackground = true)
@Composable
fun MyIngredientPagePreview() {
    Column {
        IngredientTextItem(onClickMyPageIngredient = {},)
        MyIngredientItem(
            item = MyFavoriteIngredientItem(
                idAlias = 1,
                include = true,
                nameAlias = "나이아신아마이드",
                countAlias = 1234,
                subNameAlias = "Niacinamide",
                ingredients = persistentListOf(
                    MyFavoriteIngredientItem.Ingredient(
                        ingredientId = 0,
                        name = "히알루론산",
                        nameEng = "Hyaluronic Acid"
                    ),
                )
            ),
            selection = null,
            selected = false,
            onClick = {},
            onSelect = {}
        )
        MyIngredientItem(
            item = MyFavoriteIngredientItem(
                idAlias = 2,
                include = false,
                nameAlias = "레티놀",
                countAlias = 567,
                subNameAlias = "Retinol",
                ingredients = persistentListOf(
                    MyFavoriteIngredientItem.Ingredient(
                        ingredientId = 0,
                        name = "히알루론산",
                        nameEng = "Hyaluronic Acid"
                    ),
                )
            ),
            selection = null,
            selected = false,
            onClick = {},
            onSelect = {}
        )
    }
}

@Composable
fun buildIngredientLinkText(onClickMyPageIngredient: () -> Unit): AnnotatedString {
    return buildAnnotatedString {
        // Only the underlined link text is clickable; the link is popped before the rest is appended
        pushLink(
            LinkAnnotation.Clickable(
                tag = "MyPageIngredient",
                linkInteractionListener = { _ -> onClickMyPageIngredient() }
            )
        )
        // The span style repeats the outer Text's bold14 accent style, so in practice the
        // underline is the only visible change on the link.
        withStyle(
            style = AppTypography.bold14
                .toTextStyle(SurfaceColors.accent)
                .toSpanStyle()
                .copy(textDecoration = TextDecoration.Underline)
        ) {
            append(stringResource(R.string.simple_search_input_bottom_sheet_link_my_page_ingredient))
        }
        // withStyle already popped its own style when its block ended, so this pop removes the
        // link pushed before it.
        pop()
        append(stringResource(R.string.simple_search_input_bottom_sheet_my_page_ingredient1))
        // The leading space keeps the two resource strings from running together, giving "first
        // second" rather than "firstsecond".
        append(" ${stringResource(R.string.simple_search_input_bottom_sheet_my_page_ingredient2)}")
    }
}

/**
 * Draws a 40dp box with 8dp rounded corners and a 24dp image centered inside. When include is true
 * it uses the thumbs-up drawable on IncludeBackground; when false it uses the thumbs-down drawable
 * on ExcludeBackground.
 */
@Composable
fun IngredientIconBox(
    include: Boolean,
    modifier: Modifier = Modifier
) {
    val thumbsUpIcon = R.drawable.ic_3d_thumbsup
    val thumbsUpBgColor = IncludeBackground
    val thumbsDownIcon = R.drawable.ic_3d_thumbsdown
    val thumbsDownBgColor = ExcludeBackground

    val backgroundColor = if (include) thumbsUpBgColor else thumbsDownBgColor
    val icon = if (include) thumbsUpIcon else thumbsDownIcon
    // The image's accessibility label switches between two fixed strings along with include, so
    // screen readers hear which case is shown.
    val contentDescription = if (include) "포함" else "제외"

    Box(
        modifier = modifier
            .size(40.dp)
            .background(backgroundColor, shape = RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp)
        )
    }
}
