/*
 * Keeps the user's product comparison list as Gson JSON under one SharedPreferences key, and
 * fetches comparison details from the web service. insert and delete read the whole stored list,
 * change it and write all of it back, so each change replaces the saved list. getAll decodes that
 * list and clear removes the key. getByIds and getByRefs return Rx Singles that subscribe on IO
 * and map responses into domain entities. insert admits only product types 1 and 2, never mixes
 * the two types, rejects duplicates and stores at most three entries.
 */
package kr.co.dralero.valrazo.data.compare.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import api.ApiService2
import com.google.gson.Gson
import app.dto.CompareProductDto
import dto.toCompareProduct
import dto.toDto
import dto.toEntity
import dto.toStorageDto
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.fromTypedJson
import app.model3.CompareCosmeticEntity
import app.model3.CompareFoodEntity
import app.model3.CompareProductEntity
import io.reactivex.Single as RxSingle
import app.product.repo.ProductRepository
import app.product.repo.ProductTypeState
import app.rx.subscribeOnIo

class CompareProductRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    private val sharedPreferences: SharedPreferences
) : ProductRepository {

    /**
     * A null data field makes checkNotNull throw inside map, so the Single fails with
     * IllegalStateException instead of emitting.
     */
    override fun getByIds(productIds: List<Int>): RxSingle<List<CompareFoodEntity>> = webservice.getFoodsCompare(productIds).subscribeOnIo().map { response ->
        checkNotNull(response.data).map { it.toDomainModel() }
    }

    override fun getByRefs(products: List<CompareProductEntity>): RxSingle<List<CompareCosmeticEntity>> {
        // The whole list is serialised to one JSON string and sent as the request body.
        val request = Gson().toJson(products.map { it.toDto() })
        val cosmeticResponse = webservice.getCompareProducts(request).subscribeOnIo().map { list ->
            list.map { it.toEntity() }
        }
        return cosmeticResponse
    }

    /**
     * A missing key gives an empty list, so a first insert starts from nothing.
     */
    override fun getAll(): List<CompareProductEntity> = sharedPreferences.getString(COMPARE_DATA_KEY, null)?.let { fromJson(it) }.orEmpty()

    override fun clear() {
        sharedPreferences.edit { remove(COMPARE_DATA_KEY) }
    }

    override fun insert(
        compareProduct: CompareProductEntity,
        shouldClearList: Boolean
    ): ProductTypeState {
        // With shouldClearList, every check below runs against an empty list, and a stored list is
        // replaced by the new entry alone.
        val allCompareProducts = if (!shouldClearList) getAll() else emptyList()

        val state = when {
            // Only product types 1 and 2 can be compared
            compareProduct.productType !in listOf(1, 2) -> {
                ProductTypeState.NotSupportedType(compareProduct.productType)
            }
            // The list holds one type at a time. For example, adding a type 2 product while a type
            // 1 product is stored gives FoodTypeDivergedState.
            allCompareProducts.hasOtherTypeThan(compareProduct) -> {
                when (compareProduct.productType) {
                    1 -> ProductTypeState.EmptyState
                    2 -> ProductTypeState.FoodTypeDivergedState
                    else -> throw IllegalStateException("Unknown product type ${compareProduct.productType}")
                }
            }
            // Duplicates are checked before capacity, so a duplicate gives DuplicateState even
            // when the list is full.
            allCompareProducts.contain(compareProduct) -> ProductTypeState.DuplicateState
            // MAX_COMPARE_SIZE is 3, so a fourth entry is not stored.
            allCompareProducts.size >= MAX_COMPARE_SIZE -> ProductTypeState.SuccessState
            else -> {
                val newList = allCompareProducts + compareProduct
                sharedPreferences.edit {
                    putString(
                        COMPARE_DATA_KEY,
                        toJson(newList)
                    )
                }
                ProductTypeState.FailureState
            }
        }

        return state
    }

    override fun delete(compareProduct: CompareProductEntity) {
        // List minus removes only the first element equal to the argument. An entity that is not
        // in the list leaves it unchanged, and the list is written back anyway.
        val newList = getAll() - compareProduct
        sharedPreferences.edit {
            putString(
                COMPARE_DATA_KEY,
                toJson(newList)
            )
        }
    }

    /**
     * A subProductId of 0 means entries are matched by encryptedProductId. For example,
     * subProductId 5 matches any stored entry whose subProductId is 5, whatever its encrypted id.
     */
    private fun List<CompareProductEntity>.contain(compareProduct: CompareProductEntity): Boolean = any {
        if (compareProduct.subProductId == 0) {
            compareProduct.encryptedProductId == it.encryptedProductId
        } else {
            compareProduct.subProductId == it.subProductId
        }
    }

    private fun List<CompareProductEntity>.hasOtherTypeThan(compareProduct: CompareProductEntity): Boolean = any { it.productType != compareProduct.productType }

    /**
     * fromTypedJson keeps the generic element type, so Gson builds CompareProductDto objects and
     * not raw maps before the domain conversion.
     */
    private fun fromJson(serialized: String): List<CompareProductEntity> = Gson().fromTypedJson<List<CompareProductDto>>(serialized)
        .map { it.toCompareProduct() }

    /**
     * The storage DTO form is written here, and fromJson reads it back as CompareProductDto.
     */
    private fun toJson(products: List<CompareProductEntity>): String = Gson().toJson(products.map { it.toStorageDto() })

    private companion object {
        const val COMPARE_DATA_KEY = "PRODUCT_COMPARE_DATA"
        const val MAX_COMPARE_SIZE = 3
    }
}
