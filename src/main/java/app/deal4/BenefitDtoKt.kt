/*
 * Copies a BenefitDto's name and code unchanged into a BenefitEntity.
 */
package app.deal4

import app.entity.BenefitEntity

fun BenefitDto.toDomain() = BenefitEntity(name = name, code = code)
