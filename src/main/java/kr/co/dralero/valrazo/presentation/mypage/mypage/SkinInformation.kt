/*
 * Renders the skin-information block of the my-page profile as a header and three option groups:
 * skin type, personal color and skin concerns. Each group lays out one button per option of a
 * ProfileProperty in a wrapping row. The composables hold no state of their own: each button
 * reports its option id through an onSelect callback, and the caller owns the selection. The
 * top-level toggle helpers close that loop for a MutableState holder. They read the current
 * ProfileProperty, call its toggle with the id and write the result back, which recomposes
 * whatever read the state; the preview wires all three groups this way.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component.FlexRow
import mypage.profile.ProfileProperty
import app.model5.ProfileInfoEntity
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.textDp as fixedSp
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.textDp as fixedSpacing
import androidx.compose.material.Text

/**
 * Replaces the held value with the result of toggle on the current one, so the change reaches
 * Compose only through the state write. The argument arrives from BelleVio as an option id, not a
 * list position. Example: tapping the option with id 3 calls onBelleVioSelect(3), which then
 * writes getBelleVio(belleVio).toggle(3) back into belleVio.
 */
fun toggleBelleVio(belleVio: MutableState<ProfileProperty>, index: Int) {
    setBelleVio(
        belleVio,
        getBelleVio(belleVio).toggle(index)
    )
}

/**
 * Preview with three identical groups. Each has four options with ids 2 to 5 under entity id 1, of
 * which only the last is exclusive, and an empty selection, so every button starts unselected.
 * Each group keeps its own remembered state, so selecting in one group leaves the others
 * untouched.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSkinInformation() {
    // remember keeps the same MutableState across recompositions; without it every recomposition
    // would rebuild the property with an empty selection, and a tap would appear to do nothing.
    val skinType = remember {
        mutableStateOf(
            ProfileProperty(
                ProfileInfoEntity(
                    1,
                    "필수 옵션",
                    "필수 옵션",
                    isMultipleSelect = true,
                    options = listOf(
                        ProfileInfoEntity.ProfileOptionEntity(
                            2,
                            "옵션1",
                            "옵션1",
                            false
                        ),
                        ProfileInfoEntity.ProfileOptionEntity(
                            3,
                            "옵션2",
                            "옵션2",
                            false
                        ),
                        ProfileInfoEntity.ProfileOptionEntity(
                            4,
                            "옵션3",
                            "옵션3",
                            false
                        ),
                        ProfileInfoEntity.ProfileOptionEntity(
                            5,
                            "해당없음",
                            "해당없음",
                            true
                        )
                    )
                ),
                selectedList = setOf()
            )
        )
    }

    val skinConcerned = remember {
        mutableStateOf(
            ProfileProperty(
                ProfileInfoEntity(
                    1,
                    "필수 옵션",
                    "필수 옵션",
                    isMultipleSelect = true,
                    options = listOf(
                        ProfileInfoEntity.ProfileOptionEntity(
                            2,
                            "옵션1",
                            "옵션1",
                            false
                        ),
                        ProfileInfoEntity.ProfileOptionEntity(
                            3,
                            "옵션2",
                            "옵션2",
                            false
                        ),
                        ProfileInfoEntity.ProfileOptionEntity(
                            4,
                            "옵션3",
                            "옵션3",
                            false
                        ),
                        ProfileInfoEntity.ProfileOptionEntity(
                            5,
                            "해당없음",
                            "해당없음",
                            true
                        )
                    )
                ),
                selectedList = setOf()
            )
        )
    }

    val belleVio = remember {
        mutableStateOf(
            ProfileProperty(
                ProfileInfoEntity(
                    1,
                    "필수 옵션",
                    "필수 옵션",
                    isMultipleSelect = true,
                    options = listOf(
                        ProfileInfoEntity.ProfileOptionEntity(
                            2,
                            "옵션1",
                            "옵션1",
                            false
                        ),
                        ProfileInfoEntity.ProfileOptionEntity(
                            3,
                            "옵션2",
                            "옵션2",
                            false
                        ),
                        ProfileInfoEntity.ProfileOptionEntity(
                            4,
                            "옵션3",
                            "옵션3",
                            false
                        ),
                        ProfileInfoEntity.ProfileOptionEntity(
                            5,
                            "해당없음",
                            "해당없음",
                            true
                        )
                    )
                ),
                selectedList = setOf()
            )
        )
    }

    // The get calls read state.value during composition, so each write from a toggle helper
    // recomposes this preview and hands the new property down. The lambdas capture the
    // MutableState holders, not the values read here, so they always toggle the latest value.
    SkinInformation(
        skinType = getSkinType(skinType),
        skinConcerned = getSkinConcerned(skinConcerned),
        belleVio = getBelleVio(belleVio),
        onSkinTypeSelect = { index -> toggleSkinType(skinType, index) },
        onSkinConcernedSelect = { index -> toggleSkinConcerned(skinConcerned, index) },
        onBelleVioSelect = { index -> toggleBelleVio(belleVio, index) }
    )
}

/**
 * Plain read of the held value; when called inside a composable, Compose records the read, so
 * later writes trigger recomposition of that caller.
 */
fun getSkinType(state: MutableState<ProfileProperty>) = state.value

/**
 * mutableStateOf uses structural equality by default, so writing a property equal to the current
 * one does not schedule recomposition.
 */
fun setSkinType(state: MutableState<ProfileProperty>, value: ProfileProperty) {
    state.value = value
}

/**
 * Same read as getSkinType, kept separate per group so each toggle helper pairs with its own
 * getter and setter.
 */
fun getSkinConcerned(state: MutableState<ProfileProperty>) = state.value

fun setSkinConcerned(state: MutableState<ProfileProperty>, value: ProfileProperty) {
    state.value = value
}

/**
 * Draws the concerns group: a fixed 80dp label column and a FlexRow with one button per option, in
 * list order. Unlike SkinType and BelleVio, it shows no count hint under the label. A button
 * appears selected when selectedList contains that option's id, and tapping it only passes the id
 * to onSelect; nothing changes until the caller supplies a new skinConcerned.
 */
@Composable
fun SkinConcerned(
    skinConcerned: ProfileProperty,
    onSelect: (Int) -> Unit = { }
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    ) {
        // The fixed width keeps the labels of all three groups aligned. The Row measures this
        // child first, and the FlexRow's fillMaxWidth then takes whatever width remains.
        Row(
            modifier = Modifier.width(80.dp)
        ) {
            Text(
                text = stringResource(R.string.skin_blank_concerned),
                color = colorResource(id = R.color.warm_gray_5),
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Medium,
                fontSize = 13.fixedSp(),
                lineHeight = 16.fixedSp(),
                fontFamily = FontFamily.Default,
                letterSpacing = (-0.2).fixedSpacing()
            )
        }

        // heightIn caps the wrapped rows at the screen height in dp, read from the current
        // configuration on each composition.
        FlexRow(
            Modifier.fillMaxWidth().heightIn(max = LocalConfiguration.current.screenHeightDp.dp),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            skinConcerned.profile.options.forEach {
                // Exclusive options get a separate selected color, so they stand apart from the
                // regular ones when chosen.
                val selectedColor =
                    if (it.isExclusive) colorResource(R.color.accent_1_2)
                    else colorResource(R.color.primary90)
                ValraZoRadioButton(
                    selectedColor = selectedColor,
                    isSelected = skinConcerned.selectedList.contains(it.id),
                    text = it.optionName,
                    onClick = { onSelect.invoke(it.id) }
                )
            }
        }
    }
}

/**
 * Stacks the header and the three groups with fixed spacers: 20dp after the header and 16dp
 * between groups. Each group gets its own property and select callback. The default callbacks do
 * nothing, so a caller that omits one gets a group whose buttons report taps to no one.
 */
@Composable
fun SkinInformation(
    skinType: ProfileProperty,
    skinConcerned: ProfileProperty,
    belleVio: ProfileProperty,
    onSkinTypeSelect: (Int) -> Unit = { },
    onSkinConcernedSelect: (Int) -> Unit = { },
    onBelleVioSelect: (Int) -> Unit = { },
    onClick: () -> Unit = { },
) {
    Column(
        modifier = Modifier
    ) {
        Title()
        Spacer(modifier = Modifier.size(20.dp))
        SkinType(skinType, onSkinTypeSelect)
        Spacer(modifier = Modifier.size(16.dp))
        // onClick reaches only BelleVio. Sections are drawn in the order type, personal
        // color, concerns, which differs from the parameter order.
        BelleVio(belleVio, onBelleVioSelect, onClick)
        Spacer(modifier = Modifier.size(16.dp))
        SkinConcerned(skinConcerned, onSkinConcernedSelect)
    }
}

/**
 * Same option handling as SkinConcerned. Here the left column holds both the label and a count
 * hint beneath it, and the column is as wide as its widest child.
 */
@Composable
fun SkinType(
    skinType: ProfileProperty,
    onSelect: (Int) -> Unit = { }
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    ) {
        Column {
            Row(
                modifier = Modifier.width(80.dp)
            ) {
                Text(
                    text = stringResource(R.string.skin_blank_type),
                    color = colorResource(id = R.color.warm_gray_5),
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Medium,
                    fontSize = 13.fixedSp(),
                    lineHeight = 16.fixedSp(),
                    fontFamily = FontFamily.Default,
                    letterSpacing = (-0.2).fixedSpacing()
                )
            }
            // The count is the literal 1 joined to a unit string; it is not derived from
            // selectedList or from the options.
            Text(
                text = "(1${stringResource(R.string.label_count)})",
                color = colorResource(id = R.color.gray4),
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Medium,
                fontSize = 9.fixedSp(),
                lineHeight = 10.fixedSp(),
                fontFamily = FontFamily.Default,
                letterSpacing = (-0.2).fixedSpacing()
            )
        }

        FlexRow(
            Modifier.fillMaxWidth().heightIn(max = LocalConfiguration.current.screenHeightDp.dp),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            skinType.profile.options.forEach {
                val selectedColor =
                    if (it.isExclusive) colorResource(R.color.accent_1_2)
                    else colorResource(R.color.primary90)
                ValraZoRadioButton(
                    selectedColor = selectedColor,
                    isSelected = skinType.selectedList.contains(it.id),
                    text = it.optionName,
                    onClick = { onSelect.invoke(it.id) }
                )
            }
        }
    }
}

/**
 * A fixed 32dp band with its own background color. The required-selection description follows the
 * title after an 8dp gap, and both are centred vertically in the band.
 */
@Composable
private fun Title() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(color = colorResource(id = R.color.cool_gray_2))
            .padding(
                horizontal = 16.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.skin_information),
            color = colorResource(id = R.color.warm_gray_5),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            fontSize = 15.fixedSp(),
            lineHeight = 19.fixedSp(),
            fontFamily = FontFamily.Default,
            letterSpacing = (-0.2).fixedSpacing()
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(id = R.string.selected_required_description),
            color = colorResource(id = R.color.gray4),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium,
            fontSize = 12.fixedSp(),
            lineHeight = 12.fixedSp(),
            fontFamily = FontFamily.Default,
            letterSpacing = (-0.2).fixedSpacing()
        )
    }
}

/**
 * Personal-color group; it handles options the same way as SkinType. Its count hint sits in a
 * clickable row with an info icon that calls onClick. That callback is separate from onSelect and
 * fires only on taps on that row, never on the option buttons.
 */
@Composable
fun BelleVio(
    belleVio: ProfileProperty,
    onSelect: (Int) -> Unit = { },
    onClick: () -> Unit = { }
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    ) {
        Column {
            Row(
                modifier = Modifier.width(80.dp)
            ) {
                Text(
                    text = stringResource(R.string.personal_color),
                    color = colorResource(id = R.color.warm_gray_5),
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Medium,
                    fontSize = 13.fixedSp(),
                    lineHeight = 16.fixedSp(),
                    fontFamily = FontFamily.Default,
                    letterSpacing = (-0.2).fixedSpacing()
                )
            }
            Spacer(modifier = Modifier.width(2.dp))
            // The clickable modifier covers the icon and the count text together, so tapping
            // either one triggers onClick.
            Row(
                modifier = Modifier.clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services give the icon no label of
                // its own.
                Image(
                    painter = painterResource(R.drawable.info_line),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Same hard-coded count of 1 as in SkinType, independent of the options.
                Text(
                    text = "(1${stringResource(R.string.label_count)})",
                    color = colorResource(id = R.color.gray4),
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Medium,
                    fontSize = 9.fixedSp(),
                    lineHeight = 10.fixedSp(),
                    fontFamily = FontFamily.Default,
                    letterSpacing = (-0.2).fixedSpacing()
                )
            }
        }

        FlexRow(
            Modifier.fillMaxWidth().heightIn(max = LocalConfiguration.current.screenHeightDp.dp),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            belleVio.profile.options.forEach {
                val selectedColor =
                    if (it.isExclusive) colorResource(R.color.accent_1_2)
                    else colorResource(R.color.primary90)
                ValraZoRadioButton(
                    selectedColor = selectedColor,
                    isSelected = belleVio.selectedList.contains(it.id),
                    text = it.optionName,
                    onClick = { onSelect.invoke(it.id) }
                )
            }
        }
    }
}

/**
 * Paired with setBelleVio; toggleBelleVio reads through this, so both must act on the same holder
 * for a toggle to build on the current selection.
 */
fun getBelleVio(state: MutableState<ProfileProperty>) = state.value

fun setBelleVio(state: MutableState<ProfileProperty>, value: ProfileProperty) {
    state.value = value
}

/**
 * Same read-toggle-write step as toggleBelleVio, reached from SkinType through onSkinTypeSelect
 * with an option id.
 */
fun toggleSkinType(state: MutableState<ProfileProperty>, index: Int) {
    val skinType = getSkinType(state)
    setSkinType(state, skinType.toggle(index))
}

/**
 * Same step for the concerns group; the value written replaces the whole ProfileProperty, so
 * whatever toggle returns becomes the new selection shown by SkinConcerned.
 */
fun toggleSkinConcerned(state: MutableState<ProfileProperty>, index: Int) {
    val skinConcerned = getSkinConcerned(state)
    setSkinConcerned(state, skinConcerned.toggle(index))
}
