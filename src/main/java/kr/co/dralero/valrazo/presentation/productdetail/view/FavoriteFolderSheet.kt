package kr.co.dralero.valrazo.presentation.productdetail.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.category.model2.FolderInfo
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState

/** How long the loading popup waits before it reports a timeout. */
private const val LOADING_TIMEOUT_MILLIS = 10_000L

/** The product action's folder sheet: a bottom sheet holding [sheetContent], hidden until its state is shown. */
@Composable
fun MyBottomSheetScaffold(
    modifier: Modifier = Modifier,
    sheetContent: @Composable ColumnScope.() -> Unit,
) {
    Box(modifier = modifier) {
        BottomSheet(state = rememberBottomSheetState(), content = sheetContent)
    }
}

/**
 * The favourite-product folders, one row each. The create row comes first when shown; the all-folders
 * row reports a null folder.
 */
@Composable
fun FavoriteProductFolderList(
    folders: List<FolderInfo>,
    onFolderSelected: (FolderInfo?) -> Unit,
    canShowAllFolderItem: Boolean,
    showCreateFolderButton: Boolean,
    onClickCreate: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (showCreateFolderButton) FolderRow(stringResource(R.string.add_new_folder), onClickCreate)
        if (canShowAllFolderItem) FolderRow(stringResource(R.string.all)) { onFolderSelected(null) }
        folders.forEach { folder -> FolderRow(folder.folderName.orEmpty()) { onFolderSelected(folder) } }
    }
}

@Composable
private fun FolderRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 15.dp),
    )
}

/** A loading spinner over the screen; [onTimeout] runs once it has shown for the timeout. */
@Composable
fun ValrazoLoadingIndicatorPopup(onTimeout: () -> Unit) {
    LaunchedEffect(Unit) {
        delay(LOADING_TIMEOUT_MILLIS)
        onTimeout()
    }
    Popup(alignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
