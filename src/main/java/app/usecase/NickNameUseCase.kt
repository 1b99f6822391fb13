package app.usecase

import app.product.ProductRepository
import javax.inject.Inject

/**
 * Thin pass-through; results come back from the repository unchanged.
 */
class NickNameUseCase @Inject constructor(private val repository: ProductRepository){
    suspend fun loadNickName(seq:Int)=repository.U(seq)
    suspend fun checkNickName(nickName:String)=repository.W(nickName)
}
