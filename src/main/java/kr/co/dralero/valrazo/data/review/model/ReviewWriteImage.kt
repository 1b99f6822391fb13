/*
 * Describes one image chosen for a review as a file path plus a category, and lets it pass between
 * Android components as a Parcelable. Each category's typeName is matched against search-side
 * ImageFileEntity types, and its serverTypeName against server form images. Unmatched incoming
 * types fall back to Default. The parcel stores the path and then the enum constant name, and
 * createFromParcel reads them back in that order.
 */
package kr.co.dralero.valrazo.data.review.model

import android.os.Parcel
import android.os.Parcelable
import app.review2.ImageFileEntity
import app.review2.ReviewForm

data class ReviewWriteImage(
    val path: String,
    val type: Type
) : Parcelable {

    enum class Type(val typeName: String, val priority: Int, val serverTypeName: String) {
        Default("일반",0,"기타"),
        Before("사용 전",1,"사용전"),
        After("사용 후",2,"사용후"),
        Texture("제형",3,"제형"),
        Spread("발림성",4,"발림성"),
        Color("발색",5,"발색"),
        Package("패키지",6,"패키지");

        companion object {
            fun Type.toSearchType(): ImageFileEntity.ImageType {
                // Throws NoSuchElementException when no ImageType has the same typeName.
                return ImageFileEntity.ImageType.entries.first { it.typeName == typeName }
            }
            /**
             * Unlike toSearchType, this never fails, because any unmatched search type becomes
             * Default.
             */
            private fun fromSearchType(type: ImageFileEntity.ImageType): Type {
                return values().firstOrNull { it.typeName == type.typeName } ?: Default
            }
            /**
             * Matches on serverTypeName, so a server type of 사용후 gives After. Anything unmatched,
             * including the typeName form 사용 후 with its space, becomes Default.
             */
            fun ReviewForm.Image.fromServerType(): Type {
                return values().firstOrNull { it.serverTypeName == type } ?: Default
            }

            fun ImageFileEntity.fromSearchImage(): ReviewWriteImage {
                return ReviewWriteImage(path, fromSearchType(type))
            }
        }
    }

    val isDefaultType: Boolean
        get() {
            return type == Type.Default
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewWriteImage> {
        override fun createFromParcel(parcel: Parcel): ReviewWriteImage {
            // A missing string fails at !!, and a name that is not a Type constant makes valueOf
            // throw.
            return ReviewWriteImage(
                parcel.readString()!!,
                Type.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ReviewWriteImage?> {
            return arrayOfNulls(size)
        }
    }
}
