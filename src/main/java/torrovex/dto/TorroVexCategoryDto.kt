/*
 * Turns deserialized category records into app entities along two paths: a flat list of selectable
 * items limited to votable records, and per-group lists of detail entities. Both paths build on
 * the single-record converters.
 */
package torrovex.dto

import app.pouch.TorroVexCategoryEntity
import app.pouch.TorroVexGroupCategoryEntity
import app.pouch.TorroVexSelectCategoryEntity
import com.google.gson.annotations.SerializedName

data class TorroVexCategoryDto(
    @SerializedName("id"        ) val id      : Int,
    @SerializedName("name"      ) val name    : String,
    @SerializedName("group"     ) val group   : String,
    @SerializedName("is_votable") val isVotable: Boolean
) {
    companion object {
        fun List<TorroVexCategoryDto>.toVotableItems(): List<TorroVexSelectCategoryEntity> {
            // Non-votable records are dropped while the survivors keep their order, so an input
            // with no votable records gives an empty list.
            return this.filter {
                it.isVotable
            }.map {
                it.toItem()
            }
        }

        fun TorroVexCategoryDto.toItem(): TorroVexSelectCategoryEntity {
            return TorroVexSelectCategoryEntity(
                this.id,
                this.name
            )
        }

        fun TorroVexCategoryDto.toDetail(): TorroVexCategoryEntity {
            // The third argument is always false here, whatever the record holds.
            return TorroVexCategoryEntity(
                this.id,
                this.name,
                false
            )
        }

        // One entry per distinct group, in order of first appearance, holding all categories of that group.
        fun List<TorroVexCategoryDto>.toGroups(): List<TorroVexGroupCategoryEntity> {
            return this.distinctBy {
                it.group
            }.map { l ->
                TorroVexGroupCategoryEntity(
                    l.group,
                    this.filter {
                        // This rescans the whole list once per group. For example, records A(g1),
                        // B(g2), C(g1) give g1:[A, C] and g2:[B].
                        it.group == l.group
                    }.map {
                        it.toDetail()
                    }
                )
            }
        }
    }
}
