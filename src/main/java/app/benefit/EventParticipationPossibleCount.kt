/*
 * Holds a key and a count serialized under the names "key" and "count", defaulting to -1 and 0.
 */
package app.benefit

import com.google.gson.annotations.SerializedName

data class EventParticipationPossibleCount(
    @SerializedName("key")
    private val key : Int = -1,
    @SerializedName("count")
    private val count : Int = 0
){
    fun getCountValue() : Int{
        return count
    }
    fun getKeyValue() : Int{
        return key
    }
}
