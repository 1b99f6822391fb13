package kr.co.dralero.valrazo.presentation.category.category_tab.view

import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel
import app.category.model.CategoryMenu

// lambda function body from BottomCategoryScreen.kt
internal suspend fun menuScrollCoroutine(
    lockScrollEvent: () -> Unit,
    menus: List<CategoryMenu>,
    menuScrollTo: suspend (index: Int, animate: Boolean) -> Unit,
    releaseScrollEvent: () -> Unit,
    dispatchViewIntent: (BottomCategoryViewModel.ViewIntent) -> Unit,
) {
    // 스크롤을 여기서 하기때문에, 클릭이벤트를 탈 수 없음
    // 강제로 각각의 스크롤을 발생시켜주는 로직 필요
    lockScrollEvent()
    // The scroll below raises no click, so the first menu is selected with an intent. An empty
    // list skips this.
    menus.getOrNull(0)?.let {
        dispatchViewIntent(BottomCategoryViewModel.ViewIntent.AutoClickMenu(it))
    }
    menuScrollTo(0, false)
    // Released only after menuScrollTo returns, so the jump to index 0 happens while events are
    // locked.
    releaseScrollEvent()
}
