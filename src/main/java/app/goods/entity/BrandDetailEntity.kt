package app.goods.entity

import app.model4.BrandEntity

/**
 * 브랜드 상세 정보
 */
data class BrandDetailEntity constructor(
    /** ID */
    private val id: Int,
    /** 브랜드 명 */
    private val name: String,
    /** 프로필 이미지 URL */
    private val imageUrl: String,
    /** 브랜드 약어 */
    private val alias: String,
    /** 브랜드 전체 이름 */
    private val fullName: String,
    /** 즐겨찾기 수 */
    private val favoriteCount: Int,
    /** 등록된 상품 수 */
    private val productCount: Int,
    /** 즐겨찾기 여부 */
    private val isFavorite: Boolean? = null,
) {
    /** ID */
    val idValue get() = id

    /** 브랜드 명 */
    val nameText get() = name

    /** 프로필 이미지 URL */
    val imageUrlText get() = imageUrl

    /** 브랜드 약어 */
    val aliasText get() = alias

    /** 브랜드 전체 이름 */
    val fullNameText get() = fullName

    /** 즐겨찾기 수 */
    val favoriteCountValue get() = favoriteCount

    /** 등록된 상품 수 */
    val productCountValue get() = productCount

    /** 즐겨찾기 여부 */
    val isFavoriteValue get() = isFavorite

    /**
     * [BrandDetailEntity]을 [BrandEntity]으로 변환한다.
     */
    fun toBrand() = BrandEntity(
        id = id,
        name = name,
        alias = alias,
        fullName = fullName,
        imageUrl = imageUrl,
    )
}
