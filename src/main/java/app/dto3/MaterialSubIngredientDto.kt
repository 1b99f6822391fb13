package app.dto3

import app.goods.entity.MaterialSubIngredientEntity as MaterialSubIngredient
import com.google.gson.annotations.SerializedName

/**
 * contentCapacity is a Double, so fractional amounts such as 0.5 survive.
 */
data class MaterialSubIngredientDto(
    @SerializedName("name")
    val name: String,

    @SerializedName("content_capacity")
    val contentCapacity: Double,

    @SerializedName("intake_unit")
    val intakeUnit: String
) {
    /**
     * Straight copy of all three fields.
     */
    fun toDomain() = MaterialSubIngredient(
        name = name,
        amount = contentCapacity,
        unit = intakeUnit
    )
}
