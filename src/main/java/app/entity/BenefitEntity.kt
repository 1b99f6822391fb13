/*
 * Holds a benefit's name and code as one immutable value.
 */
package app.entity

data class BenefitEntity(
    val name: String,
    val code: String
)
