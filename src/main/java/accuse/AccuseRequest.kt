/*
 * Request body whose single reason field serializes under the JSON key "reason".
 */
package accuse

import com.google.gson.annotations.SerializedName

data class AccuseRequest(@SerializedName("reason")
                         val reason: String)
