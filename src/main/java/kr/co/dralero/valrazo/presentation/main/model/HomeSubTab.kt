package kr.co.dralero.valrazo.presentation.main.model

import kotlinx.parcelize.Parcelize

/** The home tab's sub tabs, in the order BottomHomeViewState lists them. */
@Parcelize
enum class HomeSubTab(override val position: Int) : ValraZoTab {
    HOME(0),
    RANKING(1),
    AWARD(2);
}
