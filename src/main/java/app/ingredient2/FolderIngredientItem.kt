package app.ingredient2

/**
 * 폴더에 담긴 성분 아이템 타입
 */
sealed class FolderIngredientItem {
    /**
     * The class is sealed, so a when over these three variants is exhaustive without an else
     * branch.
     */
    abstract val id: Int
    abstract val name: String

    /**
     * 일반 성분
     */
    data class Ingredient(
        override val id: Int,
        override val name: String,
        val ewgGrade: String?
    ) : FolderIngredientItem()

    /**
     * 스킨타입 성분
     */
    data class SkinTypeIngredient(
        override val id: Int,
        override val name: String,
        val ewgGrade: String?,
        val skinTypeInfo: String,  // 스킨타입 정보 텍스트
        val isSkinGood: Boolean    // true: 좋아요, false: 안좋아요
    ) : FolderIngredientItem()

    /**
     * 폴더 아이템
     */
    data class Folder(
        override val id: Int,
        override val name: String,
        val groupType: String  // 폴더 타입 정보
    ) : FolderIngredientItem()
}
