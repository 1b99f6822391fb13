/*
 * Maps a numeric index and a gender to a community board random profile, pairing a character
 * drawable with a background color. The icon cycles every ten indices, two per icon, while the
 * background cycles every four, so both repeat on different periods.
 */
package app.avatar

import androidx.compose.ui.graphics.Color
import app.avatar.model.CommunityBoard
import app.profile.gender.Gender
import app.ui.theme.MaterialColors
import kr.co.dralero.valrazo.presentation.R

object AvatarCatalog {
    private val maleIcons = listOf(
        R.drawable.icon_character_male1_neutral_a_3d,
        R.drawable.icon_character_male2_neutral_a_3d,
        R.drawable.icon_character_male3_neutral_a_3d,
        R.drawable.icon_character_male4_neutral_a_3d,
        R.drawable.icon_character_male5_neutral_a_3d,
    )

    private val femaleIcons = listOf(
        R.drawable.icon_character_female1_neutral_a_3d,
        R.drawable.icon_character_female2_neutral_a_3d,
        R.drawable.icon_character_female3_neutral_a_3d,
        R.drawable.icon_character_female4_neutral_a_3d,
        R.drawable.icon_character_female5_neutral_a_3d,
    )

    private val backgroundColors = listOf(
        MaterialColors.firstAvatarBackground(),
        MaterialColors.secondAvatarBackground(),
        MaterialColors.thirdAvatarBackground(),
        MaterialColors.fourthAvatarBackground(),
    )

    /**
     * Wraps the index by the list size, so index 6 picks the third color (6 % 4 = 2).
     */
    private fun backgroundColorAt(index: Int): Color = backgroundColors[index % backgroundColors.size]

    // Two consecutive indices share the same icon.
    private fun iconResAt(index: Int, gender: Gender): Int {
        // Any gender other than Gender.MALE gets the female icons.
        val icons = if (gender == Gender.MALE) maleIcons else femaleIcons
        // randomProfile passes index % 10, so for a non-negative index this stays in 0..4 across
        // the five icons.
        return icons[index / 2]
    }

    /**
     * Index 7 gives icon slot (7 % 10) / 2 = 3 and color 7 % 4 = 3; index 13 gives icon slot 1 and
     * color 1.
     */
    fun randomProfile(index: Int, gender: Gender): CommunityBoard.RandomProfile =
        CommunityBoard.RandomProfile(iconResAt(index % 10, gender), backgroundColorAt(index))
}
