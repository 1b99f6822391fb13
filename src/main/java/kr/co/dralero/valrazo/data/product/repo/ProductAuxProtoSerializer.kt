/*
 * Lets a DataStore store ApplyEventIntentFactory protobuf messages: readFrom parses the stored
 * bytes and writeTo writes the message straight to the stream.
 */
package kr.co.dralero.valrazo.data.product.repo

import androidx.datastore.core.Serializer
import app.model.ProductAux as ApplyEventIntentFactory
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object ProductAuxProtoSerializer : Serializer<ApplyEventIntentFactory> {
    override val defaultValue: ApplyEventIntentFactory = ApplyEventIntentFactory.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ApplyEventIntentFactory {
        return try {
             // A parse failure that raises IOException returns the default instance, so unreadable
             // data reads as empty instead of failing.
             ApplyEventIntentFactory.parseFrom(input)
        } catch (exception: IOException) {
            ApplyEventIntentFactory.getDefaultInstance()
        }
    }

    override suspend fun writeTo(t: ApplyEventIntentFactory, output: OutputStream) = t.writeTo(output)
}
