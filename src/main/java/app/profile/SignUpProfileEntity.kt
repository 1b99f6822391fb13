/*
 * Holds five ProfileInfoEntity values: skin type, belleVio, and skin, scalp and health concerns.
 */
package app.profile

import app.model5.ProfileInfoEntity

data class SignUpProfileEntity(
    val skinType:ProfileInfoEntity,
    val belleVio:ProfileInfoEntity,
    val skinConcerned:ProfileInfoEntity,
    val scalpConcerned:ProfileInfoEntity,
    val healthConcerned:ProfileInfoEntity
)
