/*
 * Parses a cart payload sent as JSON from page JavaScript and forwards it as an AddCartIntent
 * through the inherited coroutineScope and eventHandler. The raw string rides along as the
 * intent's last field. On any failure it logs and hands the raw string to evaluate instead.
 * AddCart is the JSON shape being read.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.webkit.JavascriptInterface
import cart.CartIntent.AddCartIntent
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import timber.log.Timber
import org.json.JSONException

/**
 *
 * Javascript 관련 함수 모음 (인터페이스)
 *
 */
interface JavascriptAction :
    JavascriptCallback,
    JsEventHandlerSource {

    /**
     *  장바구니 담기 함수. javascript 에서 호출할 수 있는 함수는 @JavascriptInterface 가 붙어 있어야 함
     */
    @JavascriptInterface
    fun addCart(result: String) {
        try {
            // TypeToken captures AddCart as a reflected Type, and the @SerializedName keys map
            // JSON to fields, so "goodsOptionIndex" fills optionIndex and "thumbnailImageUrl"
            // fills imageUrl.
            val type: Type = object : TypeToken<AddCart>() {}.type
            val item: AddCart = Gson().fromJson(result, type)

            val intent = AddCartIntent(
                item.goodsId,
                item.optionIndex,
                item.goodsName,
                item.imageUrl,
                item.stampImageUrl,
                item.brandId,
                item.brandName,
                item.quantity,
                item.price,
                item.categoryCode,
                item.thirdCategoryId,
                item.thirdCategoryName,
                result
            )

            // Bridge calls arrive on a WebView background thread, so the handler runs inside
            // coroutineScope; a null eventHandler drops the intent silently.
            coroutineScope.launch {
                eventHandler?.invoke(intent)
            }
        } catch (e: UnsupportedOperationException) {
            // Every catch branch behaves the same: log, then pass the unparsed string to evaluate.
            Timber.e(e)
            evaluate(result)
        } catch (e: JSONException) {
            Timber.e(e)
            evaluate(result)
        } catch (e: Exception) {
            Timber.e(e)
            evaluate(result)
        }
    }


    /**
     * 장바구니 담는 정보
     */
    data class AddCart(
        @SerializedName("goodsId") val goodsId: Int,
        @SerializedName("goodsOptionIndex") val optionIndex: Int,
        @SerializedName("goodsName") val goodsName: String,
        @SerializedName("thumbnailImageUrl") val imageUrl: String,
        @SerializedName("stampImageUrl") val stampImageUrl: String,
        @SerializedName("brandId") val brandId: Int,
        @SerializedName("brandName") val brandName: String,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("price") val price: Int,
        @SerializedName("categoryCode") val categoryCode: String,
        @SerializedName("thirdCategoryId") val thirdCategoryId: Int,
        @SerializedName("thirdCategoryName") val thirdCategoryName: String
    )
}
