package kr.co.valrazo.designsystem.component.buttons.chip

/**
 * One chip of the chip-group previews: its title, and whether it opens a list (DropDown).
 */
data class ChipItem(val type: ChipType = ChipType.Default, val title: String)

enum class ChipType { Default, DropDown }
