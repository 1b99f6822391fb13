/*
 * Models the rows of a search result list as a closed set of variants, so a consumer can handle
 * them with an exhaustive when. Each variant wraps the data for one section, and EmptyList carries
 * none.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import bannerads.BannerAdsRandomAdEntity
import app.model4.BrandEntity
import app.deal2.BrandNotificationTalkBannerEntity
import app.draridex.DrariDexGoods
import app.product.ProductCardEntity
import app.product.SearchKeywordShortcutEntity
import app.product.SearchReview

sealed interface SearchListItem {

	data class Banner(
		val banner: BannerAdsRandomAdEntity,
	) : SearchListItem

	/**
	 * brandNotificationBanner is nullable, so a brand section can appear without its banner.
	 */
	data class BrandList(
		val brandList: List<BrandEntity>,
		val brandNotificationBanner: BrandNotificationTalkBannerEntity?,
	) : SearchListItem

	/**
	 * A single shared instance, since an empty section has no data to hold.
	 */
	data object EmptyList : SearchListItem

	data class GoodsList(
		val goodsList: List<DrariDexGoods>,
	) : SearchListItem

	/**
	 * In this file, only this variant is built from an entity. Here title and deepLink are
	 * required, while label, description and imageUrl may be null.
	 */
	data class KeywordShortcut(
		val id: Int,
		val label: String?,
		val title: String,
		val description: String?,
		val imageUrl: String?,
		val deepLink: String,
	) : SearchListItem {

		companion object {
			/**
			 * Field names differ from the entity: groupType becomes label, subtext
			 * becomes description, landingLink becomes deepLink.
			 */
			fun fromEntity(entity: SearchKeywordShortcutEntity): KeywordShortcut {
				return KeywordShortcut(
					id = entity.id,
					label = entity.groupType,
					title = entity.title,
					description = entity.subtext,
					imageUrl = entity.imageUrl,
					deepLink = entity.landingLink,
				)
			}
		}
	}

	/**
	 * productPointsMap sits beside the list rather than inside each card, and maps Int keys to Int
	 * values.
	 */
	data class ProductList(
		val productList: List<ProductCardEntity>,
		val productPointsMap: Map<Int, Int>,
	) : SearchListItem

	data class ReviewList(
		val reviewList: List<SearchReview>,
	) : SearchListItem
}
