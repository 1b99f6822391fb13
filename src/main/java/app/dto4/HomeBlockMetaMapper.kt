/*
 * Turns a parsed block DTO into the HomeBlockMeta domain model by resolving the type string
 * through BlockType.fromValue.
 */
package app.dto4

import app.deal2.HomeBlockMeta

fun HomeBlockMetaDto.toHomeBlockMetaModel(): HomeBlockMeta {
    val entityType = HomeBlockMeta.BlockType.fromValue(blockType)
    return HomeBlockMeta(blockId, entityType)
}
