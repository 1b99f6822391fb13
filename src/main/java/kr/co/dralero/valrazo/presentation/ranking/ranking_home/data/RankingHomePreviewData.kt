package kr.co.dralero.valrazo.presentation.ranking.ranking_home.data

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import app.model2.RankingShortcut
import app.model2.toRankingShortcut
import app.ranking.RankingAgeProductsEntity
import app.ranking.RankingCategoryEntity
import app.ranking.RankingDetailEntity
import app.ranking.RankingDetailsEntity
import app.ranking.RankingEntity
import app.ranking.RankingShortcutEntity
import app.ranking.RankingThemeEntity
import app.ranking.RankingTypeCEntity
import app.ranking.MakeupRecommendItem
import app.ranking.data.RankingService
import io.reactivex.Single

/**
 * Stateless holder of preview fixtures. Every function builds its objects anew on each call and
 * keeps nothing between calls, and the nested mock service serves these same builders.
 */
object RankingHomePreviewData {

    /**
     * 카테고리 트리 샘플 데이터 생성 함수
     * - 카테고리별 랭킹의 전체 카테고리 트리 구조 데이터 생성
     *
     * 반환 타입:
     * @return RankingTypeCEntity - 전체 카테고리 트리 구조를 포함하는 최상위 객체
     */
    fun getCategoryTree(): RankingTypeCEntity {

        // The first entry is a childless "카테고리 전체" at options "001". The rest are the mid-level
        // trees in display order. Top-level entries use depth 2, their children depth 3 and
        // grandchildren depth 4, so throughout this data depth is the nesting level plus two.
        val listItems = listOf(
            RankingCategoryEntity(
                rankingId = 2,
                name = "카테고리 전체",
                depth = 2,
                categoryId = 1,
                categoryCode = "001",
                subCategories = emptyList(),
                attributes = emptyList()
            ),
            getSkincareCategory(),
            getCleansingCategory(),
            getInnerBeautyCategory(),
            getBabyMomCategory(),
            getMenCategory()
        )
        // This wraps the list under option "CATEGORY" with layout "list". The date and status are
        // fixed sample values and nothing here reads them.
        return RankingTypeCEntity(
            rankingId = 1,
            name = "카테고리별",
            rankingType = "CATEGORY",
            isAdvertised = true,
            lastUpdatedAt = "2025-03-06 05:00:00",
            uiType = "list",
            depth = 1,
            categories = listItems
        )
    }

    /**
     * 스킨케어 카테고리 계층 구조를 생성하는 함수
     * - 스킨케어 메인 카테고리와 하위 카테고리(전체, 스킨/토너, 로션/에멀젼)를 생성
     *
     * @return RankingCategoryEntity - 스킨케어 카테고리와 하위 항목을 포함하는 객체
     *
     * 반환 예시:
     * ```
     * {
     *   "id": 3,
     *   "name": "스킨케어",
     *   "depth": 2,
     *   "rawKey": 4,
     *   "options": "001:001",
     *   "categories": [
     *     { "id": 4, "name": "전체", ... },
     *     { "id": 5, "name": "스킨/토너", ... },
     *     { "id": 6, "name": "로션/에멀젼", ... }
     *   ],
     *   "attributes": []
     * }
     * ```
     */
    fun getSkincareCategory(): RankingCategoryEntity {
        // 스킨케어 서브 카테고리 정의
        val skincareSubCategory = RankingCategoryEntity(
            rankingId = 5, // 스킨/토너 서브 카테고리 ID
            name = "스킨/토너",
            depth = 3, // 카테고리의 깊이 레벨
            categoryId = 16,
            categoryCode = "001:001:001", // 전체 계층 경로 문자열
            subCategories = emptyList(),
            attributes = listOf(
                // 스킨/토너 카테고리의 속성 값
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4156,
                    name = "전체",
                    attributeId = null,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4157,
                    name = "수분",
                    attributeId = 1,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4158,
                    name = "진정",
                    attributeId = 2,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4159,
                    name = "보습",
                    attributeId = 3,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4160,
                    name = "모공",
                    attributeId = 4,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4161,
                    name = "브라이트닝",
                    attributeId = 5,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4162,
                    name = "안티에이징",
                    attributeId = 6,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4163,
                    name = "트러블",
                    attributeId = 7,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4164,
                    name = "각질",
                    attributeId = 8,
                    depth = 4
                )
            )
        )

        // 로션/에멀젼 서브 카테고리
        val lotionEmulsionSubCategory = RankingCategoryEntity(
            rankingId = 6, // 로션/에멀젼 서브 카테고리 ID
            name = "로션/에멀젼",
            depth = 3,
            categoryId = 17,
            categoryCode = "001:001:002",
            subCategories = emptyList(),
            attributes = listOf(
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4165,
                    name = "전체",
                    attributeId = null,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4166,
                    name = "수분",
                    attributeId = 1,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4167,
                    name = "진정",
                    attributeId = 2,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4168,
                    name = "보습",
                    attributeId = 3,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4169,
                    name = "모공",
                    attributeId = 4,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4170,
                    name = "브라이트닝",
                    attributeId = 5,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4171,
                    name = "안티에이징",
                    attributeId = 6,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4172,
                    name = "트러블",
                    attributeId = 7,
                    depth = 4
                ),
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4173,
                    name = "각질",
                    attributeId = 8,
                    depth = 4
                )
            )
        )

        // 스킨케어 중분류 카테고리
        val skincareCategory = RankingCategoryEntity(
            rankingId = 3, // 스킨케어 메인 카테고리 ID
            name = "스킨케어",
            depth = 2,
            categoryId = 4,
            categoryCode = "001:001",
            subCategories = listOf(
                // 스킨케어 서브 카테고리
                RankingCategoryEntity(
                    rankingId = 4, // 전체 서브 카테고리 ID
                    name = "전체",
                    depth = 3,
                    categoryId = 4,
                    categoryCode = "001:001",
                    subCategories = emptyList(),
                    attributes = emptyList()
                ),
                skincareSubCategory, // 스킨/토너 서브 카테고리
                lotionEmulsionSubCategory // 로션/에멀젼 서브 카테고리
            ),
            attributes = emptyList() // 스킨케어 자체 카테고리의 속성 없음
        )

        // The "전체" child (id 4) copies the parent's rawKey 4 and options "001:001", so selecting
        // it resolves to the same key as 스킨케어 itself. Only the leaves extend the path, for example
        // "001:001" + ":002" gives "001:001:002" for 로션/에멀젼. In both leaves the attribute list
        // starts with "전체", whose attributeId is null, followed by attributeId 1 through 8.
        // Attribute ids run consecutively, 4156–4164 and then 4165–4173. Attribute rawKey is 4
        // throughout the "001" tree.
        return skincareCategory
    }


    /**
     * 클렌징 카테고리 계층 구조를 생성하는 함수
     * - 클렌징/필링 중분류 카테고리를 생성함
     *
     * 계층 구조:
     * Level 1: 클렌징/필링 (001:002)
     *  └── Level 2: 전체 (001:002)
     *  └── Level 2: 클렌징 폼 (001:002:001)
     *
     * @return RankingCategoryEntity - 클렌징 카테고리와 하위 항목을 포함하는 객체
     *
     * 반환 예시:
     * ```
     * {
     *   "id": 13,
     *   "name": "클렌징/필링",
     *   "depth": 2,
     *   "rawKey": 5,
     *   "options": "001:002",
     *   "categories": [
     *     { "id": 14, "name": "전체", ... },
     *     { "id": 15, "name": "클렌징 폼", ... }
     *   ],
     *   "attributes": []
     * }
     * ```
     */

    fun getCleansingCategory(): RankingCategoryEntity {
        // The "전체" child (id 14) again copies the parent's rawKey 5 and options "001:002". The
        // single leaf carries only the "전체" attribute, with a null attributeId.
        return RankingCategoryEntity(
            rankingId = 13,
            name = "클렌징/필링",
            depth = 2,
            categoryId = 5,
            categoryCode = "001:002",
            subCategories = listOf(
                // 클렌징/필링 서브 카테고리
                RankingCategoryEntity(
                    rankingId = 14, // 전체 서브 카테고리 ID
                    name = "전체",
                    depth = 3,
                    categoryId = 5,
                    categoryCode = "001:002",
                    subCategories = emptyList(),
                    attributes = emptyList()
                ),
                RankingCategoryEntity(
                    rankingId = 15, // 클렌징 폼 서브 카테고리 ID
                    name = "클렌징 폼",
                    depth = 3,
                    categoryId = 23,
                    categoryCode = "001:002:001", // 전체 계층 경로 문자열
                    subCategories = emptyList(),
                    attributes = listOf(
                        RankingCategoryEntity.AttributeEntity(
                            rankingId = 4200,
                            name = "전체",
                            attributeId = null,
                            depth = 4
                        )
                    )
                )
            ),
            attributes = emptyList() // 클렌징/필링 자체 카테고리의 속성 없음
        )

    }


    /**
     *  이너뷰티 카테고리 계층 구조를 생성하는 함수
     * - 이너뷰티 카테고리
     *
     * 계층 구조:
     * Level 1: 이너뷰티 (001:013)
     *  └── Level 2: 전체 (001:013)
     *  └── Level 2: 피부건강 (001:013:001)
     *  └── Level 2: 모발/손톱 건강 (001:013:002)
     *
     *
     * @return RankingCategoryEntity - 이너뷰티 메인 카테고리와 하위 항목을 포함하는 객체
     *
     * 반환 예시:
     * ```
     * {
     *   "id": 103,
     *   "name": "이너뷰티",
     *   "depth": 2,
     *   "rawKey": 137,
     *   "options": "001:013",
     *   "categories": [
     *     { "id": 104, "name": "전체", ... },
     *     { "id": 105, "name": "피부건강", ... },
     *     { "id": 106, "name": "모발/손톱 건강", ... }
     *   ],
     *   "attributes": []
     * }
     * ```
     */
    fun getInnerBeautyCategory(): RankingCategoryEntity {

        // This follows the same pattern with rawKey 137 and options "001:013" on both the parent
        // and its "전체" child. The leaves use rawKeys 138 and 139 and extend the path with ":001"
        // and ":002".
        return RankingCategoryEntity(
            rankingId = 103,
            name = "이너뷰티",
            depth = 2,
            categoryId = 137,
            categoryCode = "001:013",
            subCategories = listOf(
                // 이너 뷰티 서브 카테고리
                RankingCategoryEntity(
                    rankingId = 104, // 전체 서브 카테고리 ID
                    name = "전체",
                    depth = 3,
                    categoryId = 137,
                    categoryCode = "001:013",
                    subCategories = emptyList(),
                    attributes = emptyList()
                ),
                RankingCategoryEntity(
                    rankingId = 105, // 피부건강 서브 카테고리 ID
                    name = "피부건강",
                    depth = 3,
                    categoryId = 138,
                    categoryCode = "001:013:001", // 전체 계층 경로 문자열
                    subCategories = emptyList(),
                    attributes = listOf(
                        RankingCategoryEntity.AttributeEntity(
                            rankingId = 4452,
                            name = "전체",
                            attributeId = null,
                            depth = 4
                        )
                    )
                ),
                RankingCategoryEntity(
                    rankingId = 106, // 모발/손톱 건강 서브 카테고리 ID
                    name = "모발/손톱 건강",
                    depth = 3,
                    categoryId = 139,
                    categoryCode = "001:013:002", // 전체 계층 경로 문자열
                    subCategories = emptyList(),
                    attributes = listOf(
                        RankingCategoryEntity.AttributeEntity(
                            rankingId = 4453,
                            name = "전체",
                            attributeId = null,
                            depth = 4
                        )
                    )
                )
            ),
            attributes = emptyList() // 이너 뷰티 자체 카테고리의 속성 없음
        )

    }

    /**
     *  베이비&맘 카테고리 계층 구조를 생성하는 함수
     * - 베이비&맘 카테고리
     *
     * 계층 구조:
     * Level 1: 베이비&맘 (002)
     *  └── Level 2: 카테고리 전체 (002)
     *  └── Level 2: 스킨케어 (002:001)
     *   └── Level 3: 전체 (002:001)
     *   └── Level 3: 클렌저/워시 (002:001:001)
     *   └── Level 3: 로션 (002:001:002)
     *  └── Level 2: 선케어 (002:002)
     *   └── Level 3: 전체 (002:002)
     *   └── Level 3: 선크림/로션 (002:002:001)
     *
     * @return RankingCategoryEntity - 베이비&맘 카테고리와 하위 항목을 포함하는 객체
     *
     * 반환 예시:
     * ```
     * {
     *   "id": 117,
     *   "name": "베이비&맘",
     *   "depth": 2,
     *   "rawKey": 2,
     *   "options": "002",
     *   "categories": [
     *     { "id": 118, "name": "카테고리 전체", ... },
     *     { "id": 119, "name": "스킨케어", ... },
     *     { "id": 128, "name": "선케어", ... }
     *   ],
     *   "attributes": []
     * }
     * ```
     */
    fun getBabyMomCategory(): RankingCategoryEntity {



        // This "전체" sits at depth 4 and shares rawKey 83 and options "002:001" with its parent (id
        // 119), so it stands for the whole 스킨케어 branch.
        val skincareSubCategory = RankingCategoryEntity(
            rankingId = 120, // 전체 서브 카테고리 ID
            name = "전체",
            depth = 4,
            categoryId = 83,
            categoryCode = "002:001",
            subCategories = emptyList(),
            attributes = emptyList()
        )

        // 스킨케어 세부 카테고리
        val skincareSubSubCategoryCleansing = RankingCategoryEntity(
            rankingId = 121, // 클렌저/워시 서브 카테고리 ID
            name = "클렌저/워시",
            depth = 4,
            categoryId = 88,
            categoryCode = "002:001:001", // 전체 계층 경로 문자열
            subCategories = emptyList(),
            attributes = listOf(
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4464,
                    name = "전체",
                    attributeId = null,
                    depth = 5
                )
            )

        )

        // In the "002" and "003" trees the attribute rawKey is 5, not the 4 used in the "001"
        // tree. Each leaf's attribute list holds only the "전체" entry, with a null attributeId.
        val skincareSubSubCategoryLotion = RankingCategoryEntity(
            rankingId = 122, // 로션 서브 카테고리 ID
            name = "로션",
            depth = 4,
            categoryId = 89,
            categoryCode = "002:001:002", // 전체 계층 경로 문자열
            subCategories = emptyList(),
            attributes = listOf(
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4465,
                    name = "전체",
                    attributeId = null,
                    depth = 5
                )
            )

        )

        // 베이비,맘 베이비 스킨 케어(전체, 클렌저/워시, 로션)
        val skincareCategory = RankingCategoryEntity(
            rankingId = 119, // 스킨케어 서브 카테고리 ID
            name = "스킨케어",
            depth = 3,
            categoryId = 83,
            categoryCode = "002:001", // 전체 계층 경로 문자열
            subCategories = listOf(skincareSubCategory, skincareSubSubCategoryCleansing, skincareSubSubCategoryLotion),
            attributes = emptyList()
        )

        // 베이비&맘 선케어(전체, 선크림/로션)

        val sunscreenSubCategory = RankingCategoryEntity(
            rankingId = 129, // 전체 서브 카테고리 ID
            name = "전체",
            depth = 4,
            categoryId = 84,
            categoryCode = "002:002",
            subCategories = emptyList(),
            attributes = emptyList()
        )
        // The leaf path "002:002:001" extends the 선케어 path "002:002" by one segment. Its rawKey 95
        // differs from the parent's 84.
        val sunscreenSubSubCategory = RankingCategoryEntity(
            rankingId = 130, // 선크림/로션 서브 카테고리 ID
            name = "선크림/로션",
            depth = 4,
            categoryId = 95,
            categoryCode = "002:002:001",
            subCategories = emptyList(),
            attributes = listOf(
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4471,
                    name = "전체",
                    attributeId = null,
                    depth = 5
                )
            )
        )
        // Children keep the order "전체" first, then the leaf. The parent and its "전체" child share
        // rawKey 84.
        val sunscreenCategory = RankingCategoryEntity(
            rankingId = 128, // 선케어 서브 카테고리 ID
            name = "선케어",
            depth = 3,
            categoryId = 84,
            categoryCode = "002:002",
            subCategories = listOf(sunscreenSubCategory, sunscreenSubSubCategory),
            attributes = emptyList()
        )
        // This childless entry reuses the root's rawKey 2 and options "002", so it selects the
        // whole 베이비&맘 tree.
        val allCategory = RankingCategoryEntity(
            rankingId = 118, // 카테고리 전체 서브 카테고리 ID
            name = "카테고리 전체",
            depth = 3,
            categoryId = 2,
            categoryCode = "002",
            subCategories = emptyList(),
            attributes = emptyList()
        )
        // Children appear in the order 카테고리 전체, 스킨케어, 선케어. Ids jump from 122 to 128 between
        // branches, so ids are not contiguous within one tree.
        return RankingCategoryEntity(
            rankingId = 117, // 베이비&맘 메인 카테고리 ID
            name = "베이비&맘",
            depth = 2,
            categoryId = 2,
            categoryCode = "002",
            subCategories = listOf(allCategory, skincareCategory, sunscreenCategory),
            attributes = emptyList()
        )


    }

    /**
     *  남성 카테고리 계층 구조를 생성하는 함수
     * - 남성 카테고리
     *
     * 계층 구조:
     * Level 1: 남성 (003)
     *  └── Level 2: 카테고리 전체 (003)
     *  └── Level 2: 스킨케어 (003:001)
     *   └── Level 3: 전체 (003:001)
     *   └── Level 3: 클렌징/필링 (003:001:001)
     *   └── Level 3: 쉐이빙 (003:001:002)
     *  └── Level 2: 메이크업 (003:002)
     *   └── Level 3: 전체 (003:002)
     *   └── Level 3: 베이스메이크업 (003:002:001)
     *
     * @return RankingCategoryEntity - 남성 카테고리와 하위 항목을 포함하는 객체
     *
     * 반환 예시:
     * ```
     * {
     *   "id": 145,
     *   "name": "남성",
     *   "depth": 2,
     *   "rawKey": 3,
     *   "options": "003",
     *   "categories": [
     *     { "id": 146, "name": "카테고리 전체", ... },
     *     {
     *       "id": 147,
     *       "name": "스킨케어",
     *       "depth": 3,
     *       "rawKey": 102,
     *       "options": "003:001",
     *       "categories": [
     *         { "id": 148, "name": "전체", ... },
     *         { "id": 149, "name": "클렌징/필링", ... },
     *         { "id": 150, "name": "쉐이빙", ... }
     *       ],
     *       "attributes": []
     *     },
     *     {
     *       "id": 159,
     *       "name": "메이크업",
     *       "depth": 3,
     *       "rawKey": 103,
     *       "options": "003:002",
     *       "categories": [
     *         { "id": 160, "name": "전체", ... },
     *         { "id": 161, "name": "베이스메이크업", ... }
     *       ],
     *       "attributes": []
     *     }
     *   ],
     *   "attributes": []
     * }
     * ```
     */
    fun getMenCategory(): RankingCategoryEntity {

        // This childless entry reuses the root's rawKey 3 and options "003", so it selects the
        // whole 남성 tree.
        val allCategory = RankingCategoryEntity(
            rankingId = 146, // 전체 서브 카테고리 ID
            name = "카테고리 전체",
            depth = 3,
            categoryId = 3,
            categoryCode = "003",
            subCategories = emptyList(),
            attributes = emptyList()
        )

        // This shares rawKey 102 and options "003:001" with its parent (id 147).
        val allMenSubCategory = RankingCategoryEntity(
            rankingId = 148, // 전체 서브 카테고리 ID
            name = "전체",
            depth = 4,
            categoryId = 102,
            categoryCode = "003:001",
            subCategories = emptyList(),
            attributes = emptyList()
        )

        // The leaf paths "003:001:001" and "003:001:002" extend the parent path "003:001" by one
        // segment each.
        val cleansingPeelingSubCategory = RankingCategoryEntity(
            rankingId = 149, // 클렌징/필링 서브 카테고리 ID
            name = "클렌징/필링", // 클렌징/필링 카테고리 이름
            depth = 4,
            categoryId = 106,
            categoryCode = "003:001:001", // 전체 계층 경로 문자열
            subCategories = emptyList(),
            attributes = listOf(
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4480,
                    name = "전체",
                    attributeId = null,
                    depth = 5
                )
            )
        )

        val shavingSubCategory = RankingCategoryEntity(
            rankingId = 150, // 쉐이빙 서브 카테고리 ID
            name = "쉐이빙", // 쉐이빙 카테고리 이름
            depth = 4,
            categoryId = 107,
            categoryCode = "003:001:002", // 전체 계층 경로 문자열
            subCategories = emptyList(),
            attributes = listOf(
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4481,
                    name = "전체",
                    attributeId = null,
                    depth = 5
                )
            )
        )

        val skincareSubCategory = RankingCategoryEntity(
            rankingId = 147, // 스킨케어 서브 카테고리 ID
            name= "스킨케어",
            depth = 3, // 카테고리의 깊이 레벨
            categoryId = 102,
            categoryCode = "003:001", // 전체 계층 경로 문자열
            subCategories = listOf(allMenSubCategory, cleansingPeelingSubCategory, shavingSubCategory),
            attributes = emptyList()
        )

        // This shares rawKey 103 and options "003:002" with its parent (id 159).
        val allMakeupSubSubCategory = RankingCategoryEntity(
            rankingId = 160, // 전체 서브 카테고리 ID
            name = "전체",
            depth = 4,
            categoryId = 103,
            categoryCode = "003:002",
            subCategories = emptyList(),
            attributes = emptyList()
        )

        val baseMakeupSubCategory = RankingCategoryEntity(
            rankingId = 161, // 베이스메이크업 서브 카테고리 ID
            name = "베이스메이크업",
            depth = 4,
            categoryId = 124,
            categoryCode = "003:002:001", // 전체 계층 경로 문자열
            subCategories = emptyList(),
            attributes = listOf(
                RankingCategoryEntity.AttributeEntity(
                    rankingId = 4490,
                    name = "전체",
                    attributeId = null,
                    depth = 5
                )
            )
        )
        val makeupSubCategory = RankingCategoryEntity(
            rankingId = 159, // 메이크업 서브 카테고리 ID
            name = "메이크업",
            depth = 3,
            categoryId = 103,
            categoryCode = "003:002", // 전체 계층 경로 문자열
            subCategories = listOf(allMakeupSubSubCategory, baseMakeupSubCategory),
            attributes = emptyList()
        )


        // Children appear in the order 카테고리 전체, 스킨케어, 메이크업. The root and its first child both use
        // options "003".
        return RankingCategoryEntity(
            rankingId = 145, // 남성 메인 카테고리 ID
            name = "남성",
            depth = 2,
            categoryId = 3,
            categoryCode = "003",
            subCategories = listOf(allCategory, skincareSubCategory, makeupSubCategory),
            attributes = emptyList()
        )
    }

    /**
     * 랭킹 홈 화면의 바로가기 메뉴 데이터 모델 생성 함수
     * - 각 바로가기는 특정 랭킹 테마를 나타냄
     *
     * @return List<RankingShortcutEntity> - 바로가기 메뉴 항목 목록
     *
     * 반환 예시:
     * ```
     * [
     *   {
     *     "id": 172,
     *     "name": "피부별",
     *     "imageUrl": "https://images.example/rankings/themes/172/172_202411151615.png",
     *     "optionCode": "skin",
     *     "optionType": "SKIN",
     *     "ageGroup": 355
     *   },
     *   ...
     * ]
     * ```
     */
    fun getShortcuts() : List<RankingShortcutEntity> {
        // Callers receive the shortcuts in this order. For ids 172 and 1370, rankingDetailId differs from
        // the id (355 and 1714). For the last three it equals the id.
        return listOf(
            RankingShortcutEntity(
                rankingId = 172,
                name = "피부별",
                imageUrl = "https://images.example/rankings/themes/172/172_202411151615.png",
                englishName = "skin",
                rankingType = "SKIN",
                rankingDetailId = 355
            ),
            RankingShortcutEntity(
                rankingId = 1370,
                name = "연령대별",
                imageUrl = "https://images.example/rankings/themes/1370/1370_202411151615.png",
                englishName = "age",
                rankingType = "AGE",
                rankingDetailId = 1714
            ),
            RankingShortcutEntity(
                rankingId = 2057,
                name = "쇼핑급상승",
                imageUrl = "https://images.example/rankings/themes/2057/2057_202411151615.png",
                englishName = "shopping",
                rankingType = "SHOPPING",
                rankingDetailId = 2057
            ),
            RankingShortcutEntity(
                rankingId = 2056,
                name = "신제품",
                imageUrl = "https://images.example/rankings/themes/2056/2056_202411151615.png",
                englishName = "best_new",
                rankingType = "BEST_NEW",
                rankingDetailId = 2056
            ),
            RankingShortcutEntity(
                rankingId = 2058,
                name = "브랜드",
                imageUrl = "https://images.example/rankings/themes/2058/2058_202411151615.png",
                englishName = "brand",
                rankingType = "BRAND",
                rankingDetailId = 2058
            )
        )
    }

    // 피부별 테마
    fun getSkinTheme() : RankingShortcutEntity {
        // This mirrors the first entry of getShortcuts() field for field (id 172, englishName
        // "skin", rankingDetailId 355). Changing one without the other makes getSkinThemeModel disagree
        // with the shortcut list.
        return RankingShortcutEntity(
            rankingId = 172,
            name = "피부별",
            imageUrl = "https://images.example/rankings/themes/172/172_202411151615.png",
            englishName = "skin",
            rankingType = "SKIN",
            rankingDetailId = 355
        )
    }

    /**
     * 피부별 테마 도메인 모델 생성 함수
     * - getSkinTheme()에서 반환된 데이터를 도메인 모델로 변환
     */
    fun getSkinThemeModel(): RankingShortcut = getSkinTheme().toRankingShortcut()

    /**
     * 바로가기 메뉴 도메인 모델 생성 함수
     * - getShortcuts()에서 반환된 데이터를 도메인 모델로 변환
     */
    fun getShortcutModels() = getShortcuts().map { it.toRankingShortcut() }

    /**
     * 피부 타입 테마 목록 생성 함수
     * - 각 피부타입은 RankingThemeEntity 모델로 표현됨
     * - 모든 테마는 단일 카테고리(스킨케어) 연결을 가짐
     *
     * @return List<RankingThemeEntity> - 피부타입 테마 목록
     *
     * 반환 예시:
     * ```
     * [
     *   { "id": 1, "name": "건성", "depth": 1, "categories": [...] },
     *   { "id": 2, "name": "지성", "depth": 1, "categories": [...] },
     *   ...
     * ]
     * ```
     */

    fun getSkinTypes(): List<RankingThemeEntity> {
        // Each entry calls getSkincareCategory() on its own, so the seven themes hold seven
        // separately built skincare trees rather than one shared instance. All themes use depth 1
        // and differ only in id and name.
        return listOf(
            RankingThemeEntity(rankingId = 1, name = "건성", depth = 1, categories = listOf(getSkincareCategory())),
            RankingThemeEntity(rankingId = 2, name = "지성", depth = 1, categories = listOf(getSkincareCategory())),
            RankingThemeEntity(rankingId = 3, name = "중성", depth = 1, categories = listOf(getSkincareCategory())),
            RankingThemeEntity(rankingId = 4, name = "복합성", depth = 1, categories = listOf(getSkincareCategory())),
            RankingThemeEntity(rankingId = 5, name = "민감성", depth = 1, categories = listOf(getSkincareCategory())),
            RankingThemeEntity(rankingId = 6, name = "여드름", depth = 1, categories = listOf(getSkincareCategory())),
            RankingThemeEntity(rankingId = 7, name = "아토피", depth = 1, categories = listOf(getSkincareCategory()))
        )
    }


    /**
     * RankingService 인터페이스 구현체
     * - 실제 API 호출 대신 가상 데이터 반환
     * - 랭킹 홈 화면 미리보기(Preview)용
     *
     * 구현 메서드:
     * - sendFeedback(): 카테고리 트리 구조 조회
     * - fetchBrands(): 바로가기 목록 조회
     */
    object MockRankingRepository : RankingService {
        /**
         * Nothing is stored between calls, so there is nothing to clear.
         */
        override suspend fun clearCache() {
            // 가상 저장소에는 지울 캐시가 없음
        }

        override suspend fun hasCachedData(): Boolean {
            // This is always false, which matches clearCache doing nothing. A caller that checks
            // the cache before fetching will always take the fetch path against this object.
            return false
        }

        override suspend fun sendFeedback(text: String): MakeupRecommendItem {
            // delay suspends without blocking the thread and is cancellable, so a caller cancelled
            // during the wait never gets the tree. The 100 ms pause gives a loading state time to
            // appear before the data arrives.
            delay(100) // 네트워크 지연 시뮬레이션
            // getCategoryTree() is declared to return RankingTypeCEntity, so returning it as
            // MakeupRecommendItem compiles only while RankingTypeCEntity implements it. The
            // text argument is ignored, so every string yields the
            // same category tree.
            return getCategoryTree()
        }

        override suspend fun fetchBrands(): List<RankingShortcutEntity> {
            // This uses the same 100 ms pause as sendFeedback, so both loads appear with equal
            // latency in previews.
            delay(100)
            // This returns the five shortcuts from getShortcuts(), built fresh on each call.
            return getShortcuts()
        }

        /**
         * Unlike sendFeedback and fetchBrands, these non-suspending methods return at
         * once, with no delay and none of the fixture data above.
         */
        override fun fetchCategories(): Single<List<RankingEntity>> = Single.never()

        /**
         * rankingId is ignored, so every ranking gets the same result.
         */
        override fun fetchProductList(rankingId: Int): Single<List<RankingDetailEntity>> = Single.never()

        /**
         * page, size and keyword are ignored, so every query gets the same Single.never() result.
         */
        override fun searchProducts(
            page: Int,
            size: Int,
            keyword: String
        ): Single<List<RankingDetailEntity>> = Single.never()

        /**
         * emptyFlow completes at once without emitting, so collectors finish immediately and never
         * receive a RankingAgeProductsEntity. userType is ignored.
         */
        override fun observeRankingItems(userType: Int): Flow<RankingAgeProductsEntity> = emptyFlow()

        /**
         * rankingId, page, size and filterId are all ignored, and a null filterId is handled the same
         * as any value.
         */
        override fun getRankingProducts(
            rankingId: Int,
            page: Int,
            size: Int,
            filterId: Int?
        ): Single<RankingDetailsEntity> = Single.never()
    }

}
