/*
 * Post record with author details, text, view and reply counts, an optional image and an optional
 * category, extending CommunityEntityBase.
 */
package app.poll

import app.community.CommunityCategoryEntity
import kotlin.random.Random

/**
 * userId and category may be null, and imageUrl falls back to null when the caller leaves it out.
 */
data class FreeWriteEntity(
    val userId: Int?,
    val nickName: String,
    val gender: String,
    val title: String,
    val content: String,
    val hitCount: Int,
    val replyCount: Int,
    val imageUrl: String? = null,
    val id: Int,
    val profileImage: Any?,
    val time: String,
    val category: CommunityCategoryEntity?
) : CommunityEntityBase() {

    companion object {
        /**
         * Each call draws a fresh id and userId from the default Random, so two samples almost
         * surely differ under equals. All other fields stay fixed, with profileImage and category
         * left null.
         */
        fun sample(): FreeWriteEntity {
            // id draws its value from the source before userId does
            return FreeWriteEntity(
                id = Random.nextInt(),
                userId = Random.nextInt(),
                nickName = "광수대최철기",
                gender = "여자",
                title = "원래 얼굴에 기름끼면 얼굴 누래지거나 어두워져요?",
                content = "아니 회사만 가면 내 얼굴만 녹고 다른 사람들은 안그런 거 같은데 왜그러는지 나는 도대체 모르겠어요 왜그러 도 아니 회사만 가면 내 얼굴만 녹고 다른 사람들은 안그런 거 같은데 왜그러는지 나는 도대체 모르겠어요 왜그러 도 아니 회사만 가면 내 얼굴만 녹고 다른 사람들은 안그런 거 같은데 왜그러는지 나는 도대체 모르겠어요 왜그러 도",
                hitCount = 1023,
                replyCount = 6,
                profileImage = null,
                time = "8분 전",
                imageUrl = "https://cdnweb01.wikitree.co.kr/webdata/editor/202408/16/img_20240816175532_b82de03f.webp",
                category = null
            )
        }
    }
}
