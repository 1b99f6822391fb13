package syrorex

import app.pigment.review.SyroRexRepository
import rn.a_2

class SyroRexToggler @a_2 constructor(
    private val repository: SyroRexRepository
) {
    /**
     * Enabling clears the repository cache; disabling resets the repository instead.
     */
    fun setEnabled(enabled:Boolean){
        if(enabled){
            repository.clearCache()
        }else{
            repository.reset()
        }
    }
}
