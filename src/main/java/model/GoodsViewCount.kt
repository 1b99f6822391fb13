package model

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream

/**
 * Proto DataStore message: one user's view count of one goods on one day (yyyyMMdd).
 * No .proto ships with the app, so the wire format (user_id = 1, goods_id = 2, date = 3,
 * count = 4) is read and written here with protobuf's coded streams.
 */
class GoodsViewCount private constructor(
    val userId: String,
    val goodsId: Int,
    val date: String,
    val count: Int,
) {
    fun toBuilder(): Builder = Builder(this)

    fun toByteArray(): ByteArray {
        val bytes = ByteArrayOutputStream()
        val output = CodedOutputStream.newInstance(bytes)
        if (userId.isNotEmpty()) output.writeString(1, userId)
        if (goodsId != 0) output.writeInt32(2, goodsId)
        if (date.isNotEmpty()) output.writeString(3, date)
        if (count != 0) output.writeInt32(4, count)
        output.flush()
        return bytes.toByteArray()
    }

    class Builder internal constructor(from: GoodsViewCount) {
        var userId: String = from.userId
        var goodsId: Int = from.goodsId
        var date: String = from.date
        var count: Int = from.count

        fun build(): GoodsViewCount = GoodsViewCount(userId, goodsId, date, count)
    }

    companion object {
        private val DEFAULT = GoodsViewCount("", 0, "", 0)

        @JvmStatic
        fun getDefaultInstance(): GoodsViewCount = DEFAULT

        @JvmStatic
        fun newBuilder(): Builder = Builder(DEFAULT)

        @JvmStatic
        fun newBuilder(prototype: GoodsViewCount): Builder = Builder(prototype)

        @JvmStatic
        fun parseFrom(bytes: ByteArray): GoodsViewCount {
            val input = CodedInputStream.newInstance(bytes)
            val builder = newBuilder()
            while (true) {
                when (val tag = input.readTag()) {
                    0 -> return builder.build()
                    10 -> builder.userId = input.readString()
                    16 -> builder.goodsId = input.readInt32()
                    26 -> builder.date = input.readString()
                    32 -> builder.count = input.readInt32()
                    else -> input.skipField(tag)
                }
            }
        }
    }
}
