package dimens

import androidx.compose.ui.unit.dp

/** Height of the main screen's bottom navigation bar, which snack bars of the tabs keep clear of. */
val BottomNavigationHeight = 56.dp
