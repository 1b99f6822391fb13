package presigned

import com.google.gson.annotations.SerializedName
import presignedurl.entity.PreSignedUrlEntity

data class PreSignedUrl(
    @SerializedName("url")
    val url: String,
    @SerializedName("fields")
    val fields: PreSignedUrlField,
) {
    /**
     * The label printed is PreSignedUrlDto, not the class name.
     */
    override fun toString() = "PreSignedUrlDto(url=$url, fields=$fields)"

    /**
     * SerializedName carries keys with hyphens that Kotlin names cannot hold. Renaming a property
     * leaves parsing unchanged, but editing a key string changes which JSON value fills it.
     */
    data class PreSignedUrlField(
        @SerializedName("Content-Type")
        val contentType: String,

        @SerializedName("key")
        val key: String,

        @SerializedName("x-amz-algorithm")
        val xAmzAlgorithm: String,

        @SerializedName("x-amz-credential")
        val xAmzCredential: String,

        @SerializedName("x-amz-date")
        val xAmzDate: String,

        @SerializedName("x-amz-signature")
        val xAmzSignature: String,

        @SerializedName("policy")
        val policy: String,
    ) {
        override fun toString(): String {
            return "PreSignedUrlField(" +
                    "contentType=$contentType, " +
                    "key=$key, " +
                    "xAmzAlgorithm=$xAmzAlgorithm, " +
                    "xAmzCredential=$xAmzCredential, " +
                    "xAmzDate=$xAmzDate, " +
                    "xAmzSignature=$xAmzSignature, " +
                    "policy=$policy" +
                    ")"
        }

        /**
         * This copies each property into the same-named parameter, so adding a field means adding
         * it here too.
         */
        fun toDomainField(): PreSignedUrlEntity.PreSignedUrlFieldEntity {
            return PreSignedUrlEntity.PreSignedUrlFieldEntity(
                contentType = contentType,
                key = key,
                xAmzAlgorithm = xAmzAlgorithm,
                xAmzCredential = xAmzCredential,
                xAmzDate = xAmzDate,
                xAmzSignature = xAmzSignature,
                policy = policy,
            )
        }
    }
}
