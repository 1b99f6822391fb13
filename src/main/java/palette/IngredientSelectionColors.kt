package palette

import androidx.compose.ui.graphics.Color

/** Colours of the ingredient include/exclude picker: blue for include, red for exclude. */
val IncludeTextColor = Color(0xFF2A6FF0)
val IncludeIconColor = Color(0xFF2A6FF0)
val ExcludeTextColor = Color(0xFFE5484D)
val ExcludeIconColor = Color(0xFFE5484D)

/** Behind the checked option of the open picker. */
val CheckedBackgroundColor = Color(0xFFEFF3FA)

/** Behind the closed button once an option is chosen. */
val SelectedBackgroundColor = Color(0xFFF2F3F5)
