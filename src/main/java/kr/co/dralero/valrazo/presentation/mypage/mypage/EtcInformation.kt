/*
 * Renders a profile section with a shaded header bar and two labelled groups of wrapping option
 * buttons, one for scalp concerns and one for health concerns. EtcInformation stacks these pieces.
 * Each group reads its ProfileProperty's option list and selected ids, and reports a tap only as
 * an option id through its callback. No selection state lives here, so the caller must pass back
 * an updated ProfileProperty before a tap shows up on screen; the preview does this by storing the
 * result of toggle(id) in remembered state.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import density.textDp as doubleToSp
import density.textDp as intToSp
import app.model5.ProfileInfoEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component.FlexRow
import mypage.profile.ProfileProperty

/**
 * Lays out one row: a fixed-width label column on the left, then all options of profileProperty as
 * buttons that wrap onto new lines inside a FlexRow with 8dp gaps.
 */
@Composable
fun ScalpConcerned(profileProperty:ProfileProperty, onOptionClick:(Int) -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // The fixed 80dp label column makes the option area start at the same horizontal offset in
        // this group and in HealthConcerned, whatever the label length.
        Row(
            modifier = Modifier
                .width(80.dp)
        ) {
            // The label is held to 54dp inside the 80dp column, so longer text wraps onto more
            // lines and at least 26dp stays clear before the first option.
            Text(
                text = stringResource(id = R.string.scalp_concerned),
                modifier = Modifier
                    .width(54.dp),
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontSize = intToSp(13),
                fontFamily = FontFamily.Default,
                color = colorResource(id = R.color.warm_gray_5),
                lineHeight = intToSp(16),
                letterSpacing = doubleToSp(-0.2)
            )

        }

        // Caps the option area at the device screen height in dp. Reading LocalConfiguration
        // inside composition means a configuration change, such as rotation, recomposes with the
        // new bound.
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        FlexRow(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = screenHeight),
            verticalSpacing = 8.dp, horizontalSpacing = 8.dp
        ) {
            // Emits one button per option in list order. An empty options list leaves only the
            // label with blank space beside it.
            for (option in profileProperty.profile.options) {
                // Picks only the colour used when the option is selected. In the preview, option 5
                // has isExclusive true and gets accent_1_2, while options 2 to 4 get primary90.
                val color = if (option.isExclusive) {
                    colorResource(R.color.accent_1_2)
                } else {
                    colorResource(R.color.primary90)
                }

                // Selection comes from whether selectedList contains the option id, for example id
                // 3 in a set holding 3. The click only forwards the id, so the button changes look
                // only when the caller recomposes with a new ProfileProperty.
                ValraZoRadioButton(
                    selectedColor = color, isSelected = profileProperty.selectedList.contains(option.id),
                    text = option.optionName,
                    onClick = {
                        onOptionClick(option.id)
                    }
                )
            }
        }
    }
}

/**
 * Draws a 32dp-high cool grey bar with a bold title and a smaller grey description, vertically
 * centred and separated by 8dp.
 */
@Composable
private fun Title() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(color = colorResource(R.color.cool_gray_2))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.etc_information),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight(700),
            fontSize = intToSp(15),
            fontFamily = FontFamily.Default,
            color = colorResource(R.color.warm_gray_5),
            lineHeight = intToSp(19),
            letterSpacing = doubleToSp(-0.2)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The description's line height equals its 12sp font size, which keeps it close to the
        // single-line height within the 32dp bar.
        Text(
            text = stringResource(id = R.string.etc_information_description),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontSize = intToSp(12),
            fontFamily = FontFamily.Default,
            color = colorResource(R.color.gray4),
            lineHeight = intToSp(12),
            letterSpacing = doubleToSp(-0.2)
        )
    }
}

/**
 * Stacks the title, a 20dp gap, the scalp group, a 16dp gap and the health group. Both click
 * callbacks default to no-ops, so a caller that omits them gets buttons that do nothing.
 */
@Composable
fun EtcInformation(
    hairConcerned: ProfileProperty,
    healthConcerned: ProfileProperty,
    onHairOptionClick: (Int) -> Unit = {},
    onHealthOptionClick: (Int) -> Unit = {}
) {
    Column {
        Title()
        Spacer(modifier = Modifier.size(20.dp))
        ScalpConcerned(hairConcerned, onOptionClick = onHairOptionClick)
        Spacer(modifier = Modifier.size(16.dp))
        HealthConcerned(healthConcerned, onOptionClick = onHealthOptionClick)
    }
}

/**
 * Has the same layout as ScalpConcerned, except its label is not limited to 54dp and can use the
 * full 80dp column before wrapping.
 */
@Composable
fun HealthConcerned(healthConcerned: ProfileProperty, onOptionClick: (Int) -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .width(80.dp)
        ) {
            Text(
                text = stringResource(id = R.string.health_concerned),
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontSize = intToSp(13),
                fontFamily = FontFamily.Default,
                color = colorResource(id = R.color.warm_gray_5),
                lineHeight = intToSp(16),
                letterSpacing = doubleToSp(-0.2)
            )
        }

        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        FlexRow(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = screenHeight),
            verticalSpacing = 8.dp, horizontalSpacing = 8.dp
        ) {
            for (option in healthConcerned.profile.options) {
                val color = if (option.isExclusive) {
                    colorResource(R.color.accent_1_2)
                } else {
                    colorResource(R.color.primary90)
                }

                // As in the scalp group, the id is only passed upward, and the selected state
                // follows healthConcerned.selectedList on the next recomposition.
                ValraZoRadioButton(
                    selectedColor = color,
                    isSelected = healthConcerned.selectedList.contains(option.id),
                    text = option.optionName,
                    onClick = {
                        onOptionClick(option.id)
                    }
                )
            }
        }
    }
}

/**
 * Builds a working preview with four options per group, where the last one is exclusive and
 * nothing starts selected.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSkinInformation() {
    // Keeping ProfileProperty in remembered mutable state keeps toggled selections across
    // recompositions of the preview.
    val hairConcerned = remember {
        mutableStateOf(
            ProfileProperty(
                ProfileInfoEntity(
                    1,
                    "필수 옵션",
                    "필수 옵션",
                    true,
                    options = listOf(
                        ProfileInfoEntity.ProfileOptionEntity(
                            2,
                            "옵션1",
                            "옵션1",
                            false
                        ),
                        ProfileInfoEntity.ProfileOptionEntity(3, "옵션2", "옵션2", false),
                        ProfileInfoEntity.ProfileOptionEntity(4, "옵션3", "옵션3", false),
                        ProfileInfoEntity.ProfileOptionEntity(5, "해당없음", "해당없음", true)
                    )
                ),
                emptySet()
            )
        )
    }

    val healthConcerned = remember {
        mutableStateOf(
            ProfileProperty(
                ProfileInfoEntity(
                    1,
                    "필수 옵션",
                    "필수 옵션",
                    true,
                    options = listOf(
                        ProfileInfoEntity.ProfileOptionEntity(
                            2,
                            "옵션1",
                            "옵션1",
                            false
                        ),
                        ProfileInfoEntity.ProfileOptionEntity(3, "옵션2", "옵션2", false),
                        ProfileInfoEntity.ProfileOptionEntity(4, "옵션3", "옵션3", false),
                        ProfileInfoEntity.ProfileOptionEntity(5, "해당없음", "해당없음", true)
                    )
                ),
                emptySet()
            )
        )
    }

    // Reading .value here subscribes the preview to both states, so assigning a toggled
    // ProfileProperty inside a callback recomposes EtcInformation with the new selection.
    EtcInformation(hairConcerned.value, healthConcerned.value,
        onHairOptionClick = {
            hairConcerned.value = hairConcerned.value.toggle(it)
        },
        onHealthOptionClick = {
            healthConcerned.value = healthConcerned.value.toggle(it)
        }
    )
}
