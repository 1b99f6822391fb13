package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

import app.ingredient2.SearchItem
import app.ingredient2.SearchResultCategory

import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.SearchSampleData

/**
 * 성분 검색 결과 필터 옵션 Composable Lambda
 *
 * Filters 컴포넌트 미리보기를 위한 샘플 데이터와 빈 콜백으로 구성된 Composable Lambda입니다.
 * 검색어는 빈 문자열이며, 샘플 카테고리 데이터를 포함합니다.
 */
val IngredientSearchResultOptionsLambda = @Composable {
    // LazyList State는 Composable 내부에서 remember로 관리
    val lazyListState = rememberLazyListState()
    
    // 샘플 카테고리 데이터
    val sampleCategories = SearchSampleData.sampleCategories()
    
    // An empty keyword and a null selected category render the filters with no option chosen. The
    // callbacks only satisfy the signature and ignore their arguments.
    Filters(
        lazyListState = lazyListState,
        searchItem = SearchItem.Ingredient(0, "성분 이름"),
        searchResultKeyword = "",
        filterCategories = sampleCategories,
        selectedCategory = null,
        onChangeOption = { category: SearchResultCategory -> 
            // 프리뷰용: 동작 없음
        },
        onClickOption = { 
            // 프리뷰용: 동작 없음
        },
        onDismissOption = { category: SearchResultCategory -> 
            // 프리뷰용: 동작 없음
        }
    )
}
