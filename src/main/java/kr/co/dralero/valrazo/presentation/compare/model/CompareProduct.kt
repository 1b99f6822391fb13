package kr.co.dralero.valrazo.presentation.compare.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import productdetail.model.ProductType

/**
 * 비교하기 상품 정보
 *
 * @property productId 상품 번호
 * @property encryptedProductId 암호화된 상품 번호
 * @property subProductId 하위 상품 번호
 * @property imageUrl 이미지 주소
 * @property productType 상품 타입
 */
@Keep
data class CompareProduct(
    val productId: Int,
    val encryptedProductId: String,
    val subProductId: Int?,
    val imageUrl: String?,
    val productType: ProductType,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel. Parcel keeps no field names, so
     * any mismatch shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(productId)
        dest.writeString(encryptedProductId)
        // 하위 상품 번호가 있으면 1 다음에 값을, 없으면 0만 기록
        if (subProductId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subProductId)
        }
        dest.writeString(imageUrl)
        // Stored by enum name, so renaming a ProductType constant makes valueOf throw when
        // reading.
        dest.writeString(productType.name)
    }

    class Creator : Parcelable.Creator<CompareProduct> {
        override fun createFromParcel(parcel: Parcel): CompareProduct {
            return CompareProduct(
                productId = parcel.readInt(),
                encryptedProductId = parcel.readString()!!,
                subProductId = if (parcel.readInt() == 0) null else parcel.readInt(),
                imageUrl = parcel.readString(),
                productType = ProductType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int) = Array<CompareProduct?>(size) { null }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompareProduct> = Creator()
    }
}
