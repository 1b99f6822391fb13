/*
 * Holds a sample composable for a dropdown's content slot, shown until real content replaces it.
 */
package dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors

/**
 * The ColumnScope receiver lets this be passed wherever column content is expected. It draws
 * Korean guidance text on a placeholder background with 16 dp padding.
 */
object DropdownComposables {
    // Placeholder for the dropdown's content area
    val contentPlaceholder: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "컨텐츠 영역입니다.\n" +
                    "어떠한 컨텐츠도 들어갈 수 있습니다.\n" +
                    "사용시 이 영역을 제거하고 원하는 컨텐츠를 추가해 사용해주세요.\n" +
                    "컨텐츠 영역은 아래 gradient와 겹쳐집니다.",
            modifier = Modifier
                .background(color = MaterialColors.placeholderBackground)
                .padding(16.dp)
        )
    }
}
