/*
 * Fixed Compose content that renders IngredientFolderDetailScreen with hard-coded sample state and
 * no side effects. INSTANCE is the shared object. invoke unpacks the Composer and the change flags
 * and passes them to drawContent, which skips its work when the composer reports that nothing
 * changed.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import collections.CollectionUtils;
import collections.ItemList;

import app.ingredient2.FolderIngredientItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientFolderDetailViewModel;

public final class IngredientFolderDetailLambda implements Function2 {
    /**
     * A single stateless instance; every call draws the same content.
     */
    public static final IngredientFolderDetailLambda INSTANCE = new IngredientFolderDetailLambda();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void drawContent(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed = 2 with skipping true jumps to the group end, while changed = 0 always
        // draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end events sit behind the same check, so while tracing stays on, every start
        // gets a matching end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2122587819, changed, -1, "kr.co.dralero.valrazo.presentation.search.ingredient_search.view.ComposableSingletons$IngredientFolderDetailScreenKt.lambda-1.<anonymous> (IngredientFolderDetailScreen.kt:79)");
        }
        // A flow of zero side effects completes without emitting, so the screen receives no
        // side-effect events.
        Flow flowEmptyFlow = FlowKt.flowOf(new IngredientFolderDetailViewModel.SideEffect[0]);
        // Twenty sample items with ids 1 to 20: eleven Ingredient, four Folder and five
        // SkinTypeIngredient entries. The Ingredient with id 8 passes null as its third value, so
        // that case also appears on screen.
        ItemList dummyIngredients = CollectionUtils.immutableListOf(new FolderIngredientItem.Ingredient(1, "에탄올아민 (Ethanolamine)", "8"), new FolderIngredientItem.Folder(2, "파라벤", "파라벤"), new FolderIngredientItem.SkinTypeIngredient(3, "레티놀", "4", "피부 재생, 탄력", true), new FolderIngredientItem.Ingredient(4, "향료 (Fragrance)", "7"), new FolderIngredientItem.Folder(5, "PEG 성분", "PEG 성분"), new FolderIngredientItem.SkinTypeIngredient(6, "나이아신아마이드", "1", "미백, 주름 개선", true), new FolderIngredientItem.Ingredient(7, "트리에탄올아민 (Triethanolamine)", "6"), new FolderIngredientItem.Ingredient(8, "알코올 (Alcohol)", null), new FolderIngredientItem.Ingredient(9, "벤조페논-3 (Benzophenone-3)", "9"), new FolderIngredientItem.SkinTypeIngredient(10, "히알루론산", "1", "수분, 보습", true), new FolderIngredientItem.Ingredient(11, "페녹시에탄올 (Phenoxyethanol)", "4"), new FolderIngredientItem.Folder(12, "타르색소", "타르색소"), new FolderIngredientItem.Ingredient(13, "트라이클로산 (Triclosan)", "10"), new FolderIngredientItem.SkinTypeIngredient(14, "세라마이드", "2", "피부 장벽 강화", true), new FolderIngredientItem.Ingredient(15, "부틸파라벤 (Butylparaben)", "8"), new FolderIngredientItem.Ingredient(16, "글리세린 (Glycerin)", "2"), new FolderIngredientItem.Folder(17, "프탈레이트", "프탈레이트"), new FolderIngredientItem.SkinTypeIngredient(18, "비타민C", "3", "미백, 항산화", true), new FolderIngredientItem.Ingredient(19, "폼알데하이드 (Formaldehyde)", "9"), new FolderIngredientItem.Ingredient(20, "판테놀 (Panthenol)", "1"));
        // Only the state and the flow carry data; every callback argument after them is null.
        IngredientFolderDetailScreenKt.IngredientFolderDetailScreen(new IngredientFolderDetailViewModel.IngredientFolderDetailState("20가지 주의 성분", false, "알레르기 유발 주의 성분은 식약처가 고시한\n'화장품 알러지 성분'을 기준으로 하고있어요", dummyIngredients, null, 16, null), flowEmptyFlow, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0, 524284);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are cast unchecked, so anything other than a Composer and a Number throws
        // ClassCastException.
        drawContent((Composer) obj, ((Number) obj2).intValue());
        // Returns Unit because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
