/*
 * Models an award and its category tree for the UI and carries both across Android components as
 * Parcelables. `Award.fromEntity` builds an award from an `AwardEntity`. It formats the
 * aggregation dates, picks image URLs by type and order, flattens the general category, and
 * recurses into child awards. `Category` mirrors the entity categories as a tree that can be
 * searched by full name or id. Both types can be turned into `BottomSheetCategory` nodes. Each
 * `writeToParcel` writes fields in exactly the order its Creator reads them back, so the two must
 * change together.
 */
package kr.co.dralero.valrazo.presentation.award.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import award.model.BottomSheetCategory
import award4.AwardEntity
import award4.AwardEntity.CategoryEntity
import award4.AwardImageEntity
import award4.AwardImageType as ImageType
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.Category3DIcon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Award(
    val id: Int,
    val parentAwardId: Int,
    val depth: Int,
    val name: String,
    val detailName: String,
    val detailDesc: String,
    val startAggregatedAt: String?,
    val endAggregatedAt: String?,
    val aggregateDesc: String,
    val uiType: String?,
    val colorType: String?,
    val categories: List<Category>,
    val iconImageUrl: String,
    val bgBannerColor: Int?,
    val backgroundImageUrls: List<String>,
    val bannerImageUrl: String,
    val bannerContentImageUrls: List<String>,
    val children: List<Award>,
    val oneLinkUrl: String?,
    val icon: Category3DIcon?,
    val isParentOfFunctionality: Boolean,
) : Parcelable {
    /**
     * A node in an award's category tree. Lookups walk it depth-first, and the whole subtree is
     * written into the parent's parcel.
     */
    data class Category(
        val id: Int,
        val name: String,
        val depth: Int,
        val children: List<Category>,
        val categoryFullName: String,
        val icon: Category3DIcon?,
    ) : Parcelable {

        /**
         * Pre-order, depth-first search: this node is checked before its children, and the first
         * match in child order wins, so a duplicate full name deeper or later in the tree is never
         * returned.
         */
        fun findByCategoryFullName(categoryFullName: String): Category? {
            if (this.categoryFullName == categoryFullName) return this
            children.forEach { child ->
                child.findByCategoryFullName(categoryFullName)?.let { return it }
            }
            return null
        }

        /**
         * Same pre-order search as `findByCategoryFullName`, matching on `id` instead.
         */
        fun findById(id: Int): Category? {
            if (this.id == id) return this
            children.forEach { child ->
                child.findById(id)?.let { return it }
            }
            return null
        }


        override fun describeContents(): Int {
            return 0
        }

        /**
         * Children are written recursively between `depth` and `categoryFullName`.
         * `CategoryCreator` reads them back at that same position, so both sides must keep this
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeInt(depth)
            dest.writeInt(children.size)
            children.forEach { child ->
                child.writeToParcel(dest, flags)
            }
            dest.writeString(categoryFullName)
            // The icon is stored as a 0/1 presence flag followed by the enum constant's name. The
            // reader uses `valueOf`, so renaming a `Category3DIcon` constant breaks parcels
            // written with the old name.
            if (icon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(icon.name)
            }
        }

        companion object {
            const val ALL_CATEGORY_NAME = "전체 카테고리"
            const val GENERAL_CATEGORY_NAME = "일반 카테고리"
            const val GENERAL_CATEGORY_TYPE = 1

            /**
             * Builds the synthetic "all" entry. It uses id -1, an empty `categoryFullName` and no
             * children, so searches by a real id never land on it.
             */
            fun createAllCategory(depth: Int): Category {
                return Category(
                    id = -1,
                    name = ALL_CATEGORY_NAME,
                    depth = depth,
                    children = emptyList(),
                    categoryFullName = "",
                    icon = null
                )
            }

            /**
             * The icon handed in takes priority. Otherwise one is chosen from the entity's id
             * using `BABY_3D_TYPE` (2) or `MAN_3D_TYPE` (3). The resulting icon is passed down so
             * every descendant gets the same one. Example: a top category with id 3 and a null
             * icon gets `Man3D`, and so do all of its children.
             */
            fun fromEntity(
                categoryEntity: CategoryEntity,
                icon: Category3DIcon?
            ): Category = categoryEntity.run {
                val mappedIcon = icon ?: when (id) {
                    BABY_3D_TYPE -> Category3DIcon.Baby3D
                    MAN_3D_TYPE -> Category3DIcon.Man3D
                    else -> null
                }

                Category(
                    id = id,
                    name = name,
                    depth = depth,
                    children = children.map {
                        fromEntity(
                            categoryEntity = it,
                            icon = mappedIcon
                        )
                    },
                    categoryFullName = categoryFullName,
                    icon = mappedIcon
                )
            }

            /**
             * Recursively converts the whole subtree, keeping each node's id, depth, full name and
             * icon.
             */
            fun toUiModel(category: Category): BottomSheetCategory = category.run {
                BottomSheetCategory(
                    id = id,
                    depth = depth,
                    name = name,
                    children = children.map { toUiModel(it) },
                    categoryFullName = categoryFullName,
                    icon = icon
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Category> = CategoryCreator()
        }

        class CategoryCreator : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                val id = parcel.readInt()
                val name = parcel.readString()
                val depth = parcel.readInt()
                val childrenSize = parcel.readInt()
                // The children list is presized with the count written before them, then filled by
                // recursive reads that consume the parcel in order.
                val children = ArrayList<Category>(childrenSize).apply {
                    repeat(childrenSize) {
                        add(CREATOR.createFromParcel(parcel))
                    }
                }
                val categoryFullName = parcel.readString()

                val hasIcon = parcel.readInt() != 0
                val icon = if (hasIcon) {
                    // The presence flag guarantees a string follows, so the `!!` only fails if the
                    // parcel was not written by `writeToParcel`.
                    Category3DIcon.valueOf(parcel.readString()!!)
                } else null

                // `name` and `categoryFullName` are non-null in the model, so a null read here
                // throws.
                return Category(
                    id = id,
                    name = name!!,
                    depth = depth,
                    children = children,
                    categoryFullName = categoryFullName!!,
                    icon = icon
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Computed on each access from `colorType` and not stored in the parcel.
     */
    val colorGradation: Int
        get() = AwardColor.findByColor(colorType).colorGradation

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match `AwardCreator.createFromParcel` exactly. Nullable strings go
     * through `writeString` directly, while the nullable Int and the icon each get a 0/1 presence
     * flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(parentAwardId)
        dest.writeInt(depth)
        dest.writeString(name)
        dest.writeString(detailName)
        dest.writeString(detailDesc)
        dest.writeString(startAggregatedAt)
        dest.writeString(endAggregatedAt)
        dest.writeString(aggregateDesc)
        dest.writeString(uiType)
        dest.writeString(colorType)
        dest.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(iconImageUrl)
        if (bgBannerColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bgBannerColor)
        }
        dest.writeStringList(backgroundImageUrls)
        dest.writeString(bannerImageUrl)
        dest.writeStringList(bannerContentImageUrls)
        dest.writeInt(children.size)
        children.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(oneLinkUrl)
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(icon.name)
        }
        // The Boolean is stored as an Int: 1 for true and 0 for false.
        dest.writeInt(if (isParentOfFunctionality) 1 else 0)
    }

    /**
     * Searches each top-level category's subtree in list order and returns the first match.
     */
    fun findCategoryByFullName(categoryFullName: String): Category? {
        if (categories.isEmpty()) return null
        categories.forEach { category ->
            category.findByCategoryFullName(categoryFullName)?.let { return it }
        }
        return null
    }

    fun findCategoryById(id: Int): Category? {
        if (categories.isEmpty()) return null
        categories.forEach { category ->
            category.findById(id)?.let { return it }
        }
        return null
    }

    /**
     * Returns the index of the child whose subtree holds the given award. It falls back to 0 for
     * -1, for this award's own id, or when nothing matches. Example: with children [A(id 10 → 11),
     * B(id 20 → 21)], leaf id 21 gives 1 and id 99 gives 0.
     */
    fun findChildIndexByLeafId(leafAwardId: Int): Int {
        return when {
            leafAwardId == -1 ||
                    this.id == leafAwardId -> 0
            else -> {
                children.withIndex().find { childWithIndex ->
                    childWithIndex.value.containsAwardId(leafAwardId)
                }?.index ?: 0
            }
        }
    }

    /**
     * True if this award or any descendant has the id; the search stops at the first hit.
     */
    fun containsAwardId(leafAwardId: Int): Boolean {
        if (id == leafAwardId) return true
        children.forEach { child ->
            if (child.containsAwardId(leafAwardId)) return true
        }
        return false
    }

    /**
     * Returns a copy with the "all" category at index 0, one level deeper than the award. An award
     * without categories comes back unchanged, so no lone "all" entry appears.
     */
    fun withAllCategory(): Award {
        if (categories.isEmpty()) return this
        return copy(
            categories = categories.toMutableList().apply {
                add(0, Category.createAllCategory(depth = depth + 1))
            }
        )
    }

    companion object {
        const val FUNCTIONALITY_KEYWORD = "기능성 어워드"
        const val BABY_3D_TYPE = 2
        const val MAN_3D_TYPE = 3

        fun fromEntity(
            parentAwardId: Int,
            awardEntity: AwardEntity,
            parentOfFunctionality: Boolean = false,
        ): Award = awardEntity.run {
            // The award-level icon comes from the award's id and is forced onto all its
            // categories. When it is null, each top category may still get one from its own
            // categoryId.
            val icon = when (awardEntity.id) {
                BABY_3D_TYPE -> Category3DIcon.Baby3D
                MAN_3D_TYPE -> Category3DIcon.Man3D
                else -> null
            }
            // Dates become a four-digit year, two-digit month and two-digit day, each followed by
            // a dot, in the device locale. Null dates stay null.
            val formatter = SimpleDateFormat("yyyy.MM.dd.", Locale.getDefault())
            val formatDate = { date: Date? -> date?.let { formatter.format(it) } }

            // Awards up to depth 2 decide the flag from their own name; deeper ones inherit it
            val parentOfFunctionalityNullSafe =
                if (depth <= 2) {
                    name.contains(FUNCTIONALITY_KEYWORD)
                } else {
                    parentOfFunctionality
                }
            Award(
                id = id,
                parentAwardId = parentAwardId,
                depth = depth,
                name = name,
                detailName = detailName,
                detailDesc = detailDesc,
                startAggregatedAt = formatDate(startAggregatedAt),
                endAggregatedAt = formatDate(endAggregatedAt),
                aggregateDesc = aggregateDesc,
                uiType = uiType,
                colorType = colorType,
                categories = run {
                    // The general category matches only when both its id is 1 and its name equals
                    // the literal. Its children are added in its place as top-level categories, so
                    // the list order follows the entity order.
                    val mutableList = mutableListOf<Category>()
                    for (category in awardEntity.categories) {
                        // The general category is replaced by its children
                        if (category.id == 1 && category.name == "일반 카테고리") {
                            val collection = category.children.map {
                                Category.fromEntity(it, icon)
                            }
                            mutableList.addAll(collection)
                        } else {
                            mutableList.add(Category.fromEntity(category, icon))
                        }
                    }
                    mutableList
                },
                iconImageUrl = awardImages
                    .filter { it.imageType == ImageType.Icon }
                    .minByOrNull { it.displayOrder }
                    ?.imageUrl ?: "",
                bgBannerColor = bgBannerColorHex?.let { Color.parseColor(it) },
                backgroundImageUrls = awardImages
                    .filter { it.imageType == ImageType.Main || it.imageType == ImageType.Background }
                    .sortedWith(compareBy<AwardImageEntity> { it.imageType }.thenBy { it.displayOrder })
                    .map { it.imageUrl },
                bannerImageUrl = awardImages
                    .filter { it.imageType == ImageType.Banner }
                    .minByOrNull { it.displayOrder }
                    ?.imageUrl ?: "",
                bannerContentImageUrls = awardImages
                    .filter { it.imageType == ImageType.BannerContent }
                    .sortedBy { it.displayOrder }
                    .map { it.imageUrl },
                children = children.map {
                    fromEntity(parentAwardId, it, parentOfFunctionalityNullSafe)
                },
                oneLinkUrl = oneLinkUrl,
                icon = icon,
                isParentOfFunctionality = parentOfFunctionalityNullSafe
            )
        }

        /**
         * Makes the award the root node of the bottom-sheet tree. Its categories become the
         * children, and it has no full name of its own.
         */
        fun toUiModel(award: Award): BottomSheetCategory = award.run {
            BottomSheetCategory(
                id = id,
                depth = depth,
                name = name,
                children = categories.map {
                    Category.toUiModel(it)
                },
                categoryFullName = "",
                icon = icon
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Award> = AwardCreator()
    }

    class AwardCreator : Parcelable.Creator<Award> {
        /**
         * Reads values in the exact order `Award.writeToParcel` writes them, including the nested
         * category and child-award subtrees.
         */
        override fun createFromParcel(parcel: Parcel): Award {
            val id = parcel.readInt()
            val parentAwardId = parcel.readInt()
            val depth = parcel.readInt()
            val name = parcel.readString()
            val detailName = parcel.readString()
            val detailDesc = parcel.readString()
            val startAggregatedAt = parcel.readString()
            val endAggregatedAt = parcel.readString()
            val aggregateDesc = parcel.readString()
            val uiType = parcel.readString()
            val colorType = parcel.readString()
            val categoriesSize = parcel.readInt()
            val categories = ArrayList<Category>(categoriesSize).apply {
                repeat(categoriesSize) {
                    add(Category.CREATOR.createFromParcel(parcel))
                }
            }
            val iconImageUrl = parcel.readString()

            // Reads the presence flag first; the color Int follows only when the flag is non-zero.
            val hasBgBannerColor = parcel.readInt() != 0
            val bgBannerColor = if (hasBgBannerColor) {
                parcel.readInt()
            } else null

            val backgroundImageUrls = parcel.createStringArrayList()
            val bannerImageUrl = parcel.readString()
            val bannerContentImageUrls = parcel.createStringArrayList()
            val childrenSize = parcel.readInt()
            val children = ArrayList<Award>(childrenSize).apply {
                repeat(childrenSize) {
                    add(CREATOR.createFromParcel(parcel))
                }
            }
            val oneLinkUrl = parcel.readString()

            val hasIcon = parcel.readInt() != 0
            val icon: Category3DIcon? = if (hasIcon) {
                Category3DIcon.valueOf(parcel.readString()!!)
            } else null

            val isParentOfFunctionality = parcel.readInt() != 0

            // Strings that are non-null in the model are asserted with `!!`, so a parcel holding
            // null for any of them throws here.
            return Award(
                id = id,
                parentAwardId = parentAwardId,
                depth = depth,
                name = name!!,
                detailName = detailName!!,
                detailDesc = detailDesc!!,
                startAggregatedAt = startAggregatedAt,
                endAggregatedAt = endAggregatedAt,
                aggregateDesc = aggregateDesc!!,
                uiType = uiType,
                colorType = colorType,
                categories = categories,
                iconImageUrl = iconImageUrl!!,
                bgBannerColor = bgBannerColor,
                backgroundImageUrls = backgroundImageUrls!!,
                bannerImageUrl = bannerImageUrl!!,
                bannerContentImageUrls = bannerContentImageUrls!!,
                children = children,
                oneLinkUrl = oneLinkUrl,
                icon = icon,
                isParentOfFunctionality = isParentOfFunctionality
            )
        }

        override fun newArray(size: Int): Array<Award?> {
            return arrayOfNulls(size)
        }

    }
}
