/*
 * Holds a name, phone and birth date as plain strings, with factories for a blank value and a
 * fixed sample.
 */
package account

data class UserIdentityEntity(
    val name: String,
    val phone: String,
    val birthDate: String,
) {

    companion object {
        /** No identity: every field empty. */
        fun empty(): UserIdentityEntity = UserIdentityEntity(name = "", phone = "", birthDate = "")

        /**
         * Returns fixed placeholder values.
         */
        fun sample(): UserIdentityEntity {
            return UserIdentityEntity(
                name = "홍길동",
                phone = "010-1234-5678",
                birthDate = "1990-01-01"
            )
        }
    }
}
