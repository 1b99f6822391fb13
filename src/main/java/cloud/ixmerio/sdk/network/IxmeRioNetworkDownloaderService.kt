package cloud.ixmerio.sdk.network

import java.io.File

internal interface IxmeRioNetworkDownloaderService {
    /**
     * With savedFile null, the implementation chooses the destination file.
     */
    suspend fun download(path: String, savedFile: File? = null): File?
}
