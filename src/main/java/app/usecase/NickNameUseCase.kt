/*
 * Both suspend methods return ProductRepository.convertProductId directly, given either an Int seq
 * or a nickname String.
 */
package app.usecase

import repository.ProductRepository
import javax.inject.Inject

class NickNameUseCase @Inject constructor(private val repository: ProductRepository){
    suspend fun loadNickName(seq:Int)=repository.convertProductId(seq)
    suspend fun checkNickName(nickName:String)=repository.convertProductId(nickName)
}
