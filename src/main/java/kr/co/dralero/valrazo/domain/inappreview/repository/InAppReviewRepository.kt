package kr.co.dralero.valrazo.domain.inappreview.repository

/** How often and when the in-app review prompt was last shown; InAppReviewRepositoryImpl implements it. */
interface InAppReviewRepository {
    suspend fun recordReviewShown()

    suspend fun getShownCount(): Int

    suspend fun getLastShownTime(): Long
}
