package repository

import app.model5.MyProductEntity
import app.model5.OrderGoodsProductEntity
import app.product3.ProductEntity
import kotlinx.coroutines.flow.Flow

/**
 * The product data that ProductRepositoryImpl serves beside its ProductRemoteSource members: the members it
 * overrides that that interface doesn't name.
 */
interface ProductRepository {
    suspend fun getProduct(productId: Int): Flow<ProductEntity>

    suspend fun getOrderGoodsProducts(isReviewed: Boolean, isRandom: Boolean): List<OrderGoodsProductEntity>

    /** The encrypted id that links carry for a product id. */
    suspend fun convertProductId(productId: Int): String

    fun getMyProducts(): Flow<List<MyProductEntity>>

    /** The product id behind an encrypted id. */
    suspend fun convertProductId(encryptedProductId: String): Int

    suspend fun deleteMyProducts(productIdList: List<Int>)

    fun postProductRegistration(
        brand: String,
        categoryCode: String,
        name: String,
        extraInfo: String,
        buyTime: String,
        keys: List<String>,
    ): Flow<Boolean>
}
