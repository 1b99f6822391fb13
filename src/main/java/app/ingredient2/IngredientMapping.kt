package app.ingredient2

import account.FavoriteIngredientEntity
import app.ingredient.model.IngredientQueryEntity

/**
 * 엔티티를 UI 모델로 변환하는 확장 함수들
 */

/**
 * IngredientQueryEntity를 FolderIngredientItem으로 변환
 * - 폴더, 스킨타입 성분, 일반 성분을 구분
 */
fun IngredientQueryEntity.toIngredientItem(): FolderIngredientItem {
    // Order decides the type: a group label makes a Folder even when skin remarks exist. The good
    // remark wins over the bad one when both are present.
    return when {
        // 폴더 타입
        !groupType.isNullOrBlank() -> FolderIngredientItem.Folder(
            id = id,
            name = representativeName,
            groupType = groupType!!
        )
        // 스킨타입 성분 (좋아요)
        !skinRemarkGood.isNullOrBlank() -> FolderIngredientItem.SkinTypeIngredient(
            id = id,
            name = representativeName,
            ewgGrade = ewg,
            skinTypeInfo = skinRemarkGood!!,
            isSkinGood = true
        )
        // 스킨타입 성분 (안좋아요)
        !skinRemarkBad.isNullOrBlank() -> FolderIngredientItem.SkinTypeIngredient(
            id = id,
            name = representativeName,
            ewgGrade = ewg,
            skinTypeInfo = skinRemarkBad!!,
            isSkinGood = false
        )
        // 일반 성분
        else -> FolderIngredientItem.Ingredient(
            id = id,
            name = representativeName,
            ewgGrade = ewg
        )
    }
}

/**
 * FavoriteIngredientEntity를 FolderIngredientItem으로 변환
 */
fun FavoriteIngredientEntity.toIngredientFromDto(): FolderIngredientItem {
    // Always a plain Ingredient, with no skin-type or folder information carried over.
    return FolderIngredientItem.Ingredient(
        id = id,
        name = representativeName,
        ewgGrade = ewg
    )
}
