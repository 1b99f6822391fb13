package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.ingredient2.IngredientAutocompleteOption

import app.typography.Typography
import app.typography.toTextStyle

import app.ui.theme.MaterialColors

/**
 * 성분 자동완성 아이템 컴포넌트.
 *
 * UX 포인트:
 * - 성분명 옆에 선택 버튼을 항상 표시
 * - 검색어와 일치하는 부분을 강조 색상 + Bold 처리하여 강조 표시
 *
 * @param ingredient 자동완성 성분 정보
 * @param searchQuery 검색어 (하이라이팅용)
 * @param selectionState 현재 선택 상태
 * @param isExcludeDisabled 제외 선택 비활성화 여부
 * @param modifier 외부에서 주입하는 Modifier (기본값 Modifier)
 * @param onSelectionChange 선택 상태 변경 콜백
 * @param onClick 선택 버튼에 전달되는 클릭 콜백 (기본값 null)
 */
@Composable
fun IngredientAutocompleteItem(
    ingredient: IngredientAutocompleteOption,
    searchQuery: String,
    selectionState: IngredientSelectionState?,
    isExcludeDisabled: Boolean,
    modifier: Modifier = Modifier,
    onSelectionChange: (IngredientSelectionState) -> Unit,
    onClick: (() -> Unit)? = null,
) {
    // The name takes weight 1f, so the selection button keeps its own width and the name fills
    // whatever is left of the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialColors.surface())
            // 수평 20.dp / 수직 12.dp
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 성분명 (검색어 Bold 하이라이팅)
        IngredientNameWithHighlight(
            ingredientName = ingredient.name,
            searchQuery = searchQuery,
            modifier = Modifier.weight(1f)
        )

        // 선택 버튼 — 항상 표시
        IngredientSelectionButton(
            selectionState = selectionState,
            onSelectionChange = onSelectionChange,
            isExcludeDisabled = isExcludeDisabled,
            onClick = onClick,
            ingredientId = ingredient.ingredientId
        )
    }
}

/**
 * 성분명을 표시합니다.
 * 검색어와 일치하는 부분은 강조 색상 + Bold 처리하여 강조합니다.
 *
 * @param ingredientName 전체 성분명
 * @param searchQuery 검색어
 * @param modifier Modifier
 */
@Composable
fun IngredientNameWithHighlight(
    ingredientName: String,
    searchQuery: String,
    modifier: Modifier = Modifier
) {
    val highlightColor = MaterialColors.highlight()
    val defaultColor = MaterialColors.text()
    
    val annotatedString = buildAnnotatedString {
        // A blank query shows the plain name. This also keeps an empty query out of the loop
        // below, where indexOf would match at the same index forever without advancing.
        if (searchQuery.isBlank()) {
            append(ingredientName)
        } else {
            var currentIndex = 0
            // Matching runs on lowercased copies so case is ignored, while the appended text is
            // cut from the original name and keeps its casing.
            val lowerName = ingredientName.lowercase()
            val lowerQuery = searchQuery.lowercase()
            
            // Example: "병풀사포닌" with "병풀" matches at 0, giving bold "병풀" and then plain "사포닌" from
            // index 2.
            var matchIndex = lowerName.indexOf(lowerQuery, currentIndex)
            
            while (matchIndex != -1) {
                // 일치하기 전 텍스트
                if (matchIndex > currentIndex) {
                    withStyle(style = SpanStyle(color = defaultColor)) {
                        append(ingredientName.substring(currentIndex, matchIndex))
                    }
                }
                
                // 일치하는 텍스트 (강조 색상 + Bold 스타일)
                withStyle(style = SpanStyle(color = highlightColor, fontWeight = FontWeight.Bold)) {
                    append(ingredientName.substring(matchIndex, matchIndex + searchQuery.length))
                }
                
                // Searching resumes after the match, so matches never overlap: "aaa" with "aa"
                // highlights only the first two characters.
                currentIndex = matchIndex + searchQuery.length
                matchIndex = lowerName.indexOf(lowerQuery, currentIndex)
            }
            
            // 나머지 텍스트
            if (currentIndex < ingredientName.length) {
                withStyle(style = SpanStyle(color = defaultColor)) {
                    append(ingredientName.substring(currentIndex))
                }
            }
        }
    }
    
    // The base style supplies the default color; the highlight spans override it only for matched
    // parts.
    Text(
        text = annotatedString,
        modifier = modifier,
        style = Typography.regular15.toTextStyle(MaterialColors.text())
    )
}

/**
 * IngredientAutocompleteItem 기본 상태 프리뷰
 * 선택되지 않은 상태
 */
@Preview(name = "Default", showBackground = true)
@Composable
fun IngredientAutocompleteItemPreview() {
    val sampleIngredient = IngredientAutocompleteOption(
        id = 1,
        name = "병풀사포닌"
    )

    IngredientAutocompleteItem(
        ingredient = sampleIngredient,
        searchQuery = "병풀",
        selectionState = null,
        isExcludeDisabled = false,
        onSelectionChange = {}
    )
}

/**
 * IngredientAutocompleteItem 선택 상태 - 제외(Exclude) 프리뷰
 */
@Preview(name = "Exclude Selected", showBackground = true)
@Composable
fun IngredientAutocompleteItemSelectedExcludePreview() {
    val sampleIngredient = IngredientAutocompleteOption(
        id = 2,
        name = "병풀잎세포추출물"
    )

    IngredientAutocompleteItem(
        ingredient = sampleIngredient,
        searchQuery = "병풀",
        selectionState = IngredientSelectionState.EXCLUDE,
        isExcludeDisabled = false,
        onSelectionChange = {}
    )
}

/**
 * IngredientAutocompleteItem 선택 상태 - 포함(Include) 프리뷰
 */
@Preview(name = "Include Selected", showBackground = true)
@Composable
fun IngredientAutocompleteItemSelectedIncludePreview() {
    val sampleIngredient = IngredientAutocompleteOption(
        id = 1,
        name = "병풀"
    )

    // The query equals the whole name, so the full name is highlighted and no plain remainder
    // follows.
    IngredientAutocompleteItem(
        ingredient = sampleIngredient,
        searchQuery = "병풀",
        selectionState = IngredientSelectionState.INCLUDE,
        isExcludeDisabled = false,
        onSelectionChange = {}
    )
}
