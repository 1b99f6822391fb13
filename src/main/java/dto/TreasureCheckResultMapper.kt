/*
 * Maps a treasure check result to PointTreasuresCheck, renaming isAvailable and points.
 */
package dto

import app.benefit.dto.TreasureCheckResultDto
import benefit.PointTreasuresCheck

fun TreasureCheckResultDto.toPointTreasuresCheck() = PointTreasuresCheck(isPointAvailable = isAvailable, point = points)
