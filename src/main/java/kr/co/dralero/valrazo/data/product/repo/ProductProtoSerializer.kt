/*
 * Lets a DataStore store CategoryInfo protobuf messages: readFrom parses the stream and falls back
 * to the default instance, and writeTo writes the message as is.
 */
package kr.co.dralero.valrazo.data.product.repo

import androidx.datastore.core.Serializer
import app.model.CategoryInfo
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

public object ProductProtoSerializer : Serializer<CategoryInfo> {
    /**
     * DataStore returns this value when nothing has been stored yet, so readers see an empty
     * CategoryInfo, not null.
     */
    override val defaultValue: CategoryInfo = CategoryInfo.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): CategoryInfo {
        try {
            return CategoryInfo.parseFrom(input)
        } catch (exception: IOException) {
            // Unreadable data falls back to the default instance
            return CategoryInfo.getDefaultInstance()
        }
    }

    override suspend fun writeTo(t: CategoryInfo, output: OutputStream) = t.writeTo(output)
}
