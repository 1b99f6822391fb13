package presigned

import presignedurl.entity.PreSignedUrlEntity

fun PreSignedUrl.toDomain(): PreSignedUrlEntity {
    return PreSignedUrlEntity(
        url = url,
        fields = fields.toDomainField(),
    )
}
