/*
 * Gson request body that sends a list of AddCartRequest items under cart_list.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class AddCartRequests(
    @SerializedName("cart_list")
    val cartList: List<AddCartRequest>,
)
