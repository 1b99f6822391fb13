/*
 * Maps an on/off flag onto repository calls: enabling clears the cache, and disabling resets it.
 */
package syrorex

import app.pigment.review.SyroRexRepository
import javax.inject.Inject

class SyroRexToggler @Inject constructor(
    private val repository: SyroRexRepository
) {
    fun setEnabled(enabled:Boolean){
        if(enabled){
            repository.clearCache()
        }else{
            repository.reset()
        }
    }
}
