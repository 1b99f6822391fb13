package category

import app.category.model2.CategoryUtil

/**
 * The category groups a category code starts with: general, baby & mom and men ("002:10" is of the
 * baby group). A code is valid when its first part is a group's code.
 */
sealed class CategoryGroup(val defaultCode: String) {
    object GeneralCategory : CategoryGroup(CategoryUtil.CODE_GENERAL)
    object BabyCategory : CategoryGroup(CategoryUtil.CODE_BABY_MOM)
    object ManCategory : CategoryGroup(CategoryUtil.CODE_MEN)

    companion object {
        fun isValid(code: String): Boolean =
            listOf(GeneralCategory, BabyCategory, ManCategory).any { it.defaultCode == CategoryUtil.splitCode(code).first() }
    }
}
