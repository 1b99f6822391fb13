package productdetail.model

/**
 * トップ情報のView表示に必要な情報群。
 */
data class ProductDetailTopInfo(
    val label: String,
    val title: String,
    val subTitle: String = "",
    val description: String,
    val imageUrl: String = "",
    val action: (() -> Unit)? = null

)
