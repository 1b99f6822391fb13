/*
 * Tells a DataStore how to read and write CacheProto as protobuf bytes, using the default instance
 * as the value for an empty store.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.model.CacheProto
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object ProtoSerializer : Serializer<CacheProto> {

    override val defaultValue: CacheProto
        get() = CacheProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): CacheProto {
        return try {
            CacheProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error in CorruptionException lets DataStore treat the file as
            // corrupt and pass it to its corruption handler.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: CacheProto, output: OutputStream) = t.writeTo(output)
}
