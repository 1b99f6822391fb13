/*
 * Turns a text query into a Flow of TextSearchAll from the product repository. The invoke operator
 * lets callers call the instance like a function.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.product.TextSearchAll
import kotlinx.coroutines.flow.Flow
import product2.ProductRepository
import javax.inject.Inject

public class GetSearchAutoCompleteUseCase @Inject constructor(
    private val repository: ProductRepository
) {

    public operator fun invoke(query: String): Flow<TextSearchAll> {
        return repository.getTextSearchAll(query)
    }

}
