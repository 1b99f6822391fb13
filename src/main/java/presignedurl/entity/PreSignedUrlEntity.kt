/*
 * Pairs a presigned URL with a nested, immutable field group whose names mirror the x-amz signing
 * parameters, the policy and the object key.
 */
package presignedurl.entity

data class PreSignedUrlEntity(
    val url: String,
    val fields: PreSignedUrlFieldEntity
) {

    data class PreSignedUrlFieldEntity(
        val contentType: String,
        val key: String,
        val xAmzAlgorithm: String,
        val xAmzCredential: String,
        val xAmzDate: String,
        val xAmzSignature: String,
        val policy: String
    )
}
