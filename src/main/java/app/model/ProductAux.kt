package app.model

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import java.io.InputStream
import java.io.OutputStream
import model.GoodsViewCount

/**
 * Proto DataStore message of the product screens' local data: the goods view counts
 * (repeated GoodsViewCount goods_view_counts = 1). No .proto ships with the app, so the wire
 * format is read and written here with protobuf's coded streams.
 */
class ProductAux private constructor(val goodsViewCountsList: List<GoodsViewCount>) {

    fun toBuilder(): Builder = Builder(goodsViewCountsList)

    fun writeTo(output: OutputStream) {
        val coded = CodedOutputStream.newInstance(output)
        goodsViewCountsList.forEach { coded.writeByteArray(1, it.toByteArray()) }
        coded.flush()
    }

    class Builder internal constructor(counts: List<GoodsViewCount>) {
        private val counts = counts.toMutableList()

        val goodsViewCountsList: List<GoodsViewCount> get() = counts

        fun getGoodsViewCounts(index: Int): GoodsViewCount = counts[index]

        fun addGoodsViewCounts(value: GoodsViewCount): Builder = apply { counts.add(value) }

        fun setGoodsViewCounts(index: Int, value: GoodsViewCount): Builder = apply { counts[index] = value }

        fun build(): ProductAux = ProductAux(counts.toList())
    }

    companion object {
        private val DEFAULT = ProductAux(emptyList())

        @JvmStatic
        fun getDefaultInstance(): ProductAux = DEFAULT

        /** Malformed bytes throw InvalidProtocolBufferException, an IOException. */
        @JvmStatic
        fun parseFrom(input: InputStream): ProductAux {
            val coded = CodedInputStream.newInstance(input)
            val counts = mutableListOf<GoodsViewCount>()
            while (true) {
                when (val tag = coded.readTag()) {
                    0 -> return ProductAux(counts)
                    10 -> counts.add(GoodsViewCount.parseFrom(coded.readByteArray()))
                    else -> coded.skipField(tag)
                }
            }
        }
    }
}
