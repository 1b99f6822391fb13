/*
 * Implements ProductApi by calling ApiService endpoints and turning their responses into award
 * entities. Each public method builds an RxJava Single in three steps. It subscribes the request
 * through subscribeOnIo or Schedulers.io(), unwraps the BaseResponse with one private helper, and
 * then maps the DTOs to entities, sometimes with a second helper. Most unwrappers use
 * checkNotNull, so a response without data fails the Single. getAwards instead yields an empty
 * list, and getProductInfo yields null. No state is kept between calls apart from the injected
 * service.
 */
package award2

import api.ApiService
import app.api.response.BaseResponse
import app.product.api.ProductApi
import app.rx.subscribeOnIo
import award.dto.AwardDto
import award.dto.AwardHomeDto
import award.dto.AwardItemEntity
import award.dto.AwardProductDto
import award.dto.AwardProductsResponse
import award.dto.AwardYearDto
import award.dto.ProductsAwardsDto
import award4.AnnualAwardEntity
import award4.AwardEntity
import award4.AwardHomeEntity
import award4.AwardProductsEntity
import award4.AwardYearEntity
import award4.AwardsProductsEntity
import award4.ProductsAwardsEntity
import io.reactivex.schedulers.Schedulers as IoSchedulers
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class AwardRepositoryImpl @Inject constructor(
    val webservice: ApiService
) : ProductApi {

    override fun getAwardDetail(productId: Int): RxSingle<AwardHomeEntity> {
        return webservice.getAwardHome(productId)
            .subscribeOnIo()
            .map(::unwrapProduct)
            .map(::toProductDto)
    }

    override fun getAwards(): RxSingle<List<AnnualAwardEntity>> {
        // Unlike most calls here, a missing data field does not fail this Single, because
        // unwrapRecentAwards turns it into an empty list.
        return webservice.getAwardList()
            .map(::unwrapRecentAwards)
            .subscribeOn(IoSchedulers.io())
    }

    /**
     * Missing data makes the mapper return null, which RxJava 2 delivers to the subscriber as an
     * error, as checkNotNull does in the other calls.
     */
    override fun getProductInfo(categoryId: Int, categoryCode: String): RxSingle<AwardProductsEntity?> {
        return webservice.getAwardProducts(
            categoryId, categoryCode
        ).subscribeOn(IoSchedulers.io())
            .map(::unwrapCategory)
    }

    override fun getProductDetail(productId: Int): RxSingle<AwardEntity> {
        return webservice.getAwardDetail(productId)
            .subscribeOnIo()
            .map(::unwrapDetail)
            .map(::toDetailDto)
    }

    override fun getCategories(): RxSingle<List<AwardYearEntity>> {
        return webservice.getCategories()
            .subscribeOnIo()
            .map(::unwrapDetailList)
            .map(::toAwardNames)
    }

    override fun getProductList(
        categoryId: Int,
        memberId: String?
    ): RxSingle<List<AwardsProductsEntity>> {
        return webservice.getAwardProductList(categoryId, memberId)
            .subscribeOnIo()
            .map(::unwrapItemList)
            .map(::toItemDtos)
    }

    override fun getProductsAwards(
        productIds: List<Int>,
        isIncludeOld: Boolean
    ): RxSingle<List<ProductsAwardsEntity>> {
        return webservice.getProductAwards(productIds, isIncludeOld)
            .subscribeOnIo()
            .map(::unwrapProductList)
            .map(::toProductDtos)
    }

    /**
     * checkNotNull throws IllegalStateException when data is null. Because it runs inside map, the
     * subscriber receives that exception through onError instead of a crash.
     */
    private fun unwrapDetail(it: BaseResponse<AwardDto>) = checkNotNull(it.data)


    private fun toDetailDto(it: AwardDto) = it.toDomain()


    private fun unwrapProduct(it: BaseResponse<AwardHomeDto>) = checkNotNull(it.data)

    private fun toProductDto(it: AwardHomeDto) = it.toEntity()

    private fun unwrapCategory(it: BaseResponse<AwardProductsResponse>) =
        it.data?.toAwardProductList()


    private fun unwrapDetailList(it: BaseResponse<List<AwardYearDto>>) = checkNotNull(it.data)

    /**
     * The inner it shadows the list parameter. Each element is converted in order, so the result
     * has as many entries as the input.
     */
    private fun toAwardNames(it: List<AwardYearDto>) = it.map { it.toDomain() }


    /**
     * Each item is mapped with toAnnualAward, and only entries whose year is below 2023 are kept.
     * For example, years 2021, 2022 and 2023 leave the first two. Null data becomes an empty list.
     */
    private fun unwrapRecentAwards(it: BaseResponse<List<AwardItemEntity>>) : List<AnnualAwardEntity> {
        return it.let {
            it.data?.map { item ->
                item.toAnnualAward()
            }?.filter { it.year < 2023 } ?: emptyList()
        }
    }

    private fun unwrapItemList(it: BaseResponse<List<AwardProductDto>>) = checkNotNull(it.data)

    private fun toItemDtos(it: List<AwardProductDto>) = it.map { it.toAwardProduct() }

    private fun unwrapProductList(it: BaseResponse<List<ProductsAwardsDto>>) = checkNotNull(it.data)

    private fun toProductDtos(it: List<ProductsAwardsDto>) = it.map { it.toDomain() }

}
