/*
 * Exposes the HOME shortcut flow and falls back to the default shortcut category list when that
 * flow fails.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.deal2.ShortcutEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class GetHomeShortcutsUseCase @Inject constructor(
    private val getShortcutsUseCase: ObserveHomeModulesByTypeUseCase,
    private val getHomeDefaultShortCutCategoryUseCase: ObserveHomeModuleListUseCase
) {

    operator fun invoke(): Flow<List<ShortcutEntity>> {
        // catch sees only upstream failures: values already emitted stay, then first() adds one
        // default list, and errors thrown by it reach the collector.
        return getShortcutsUseCase.observeHomeModulesByType(ShortcutEntity.ShortcutType.HOME)
            .catch {
                // 실패하면 기본 바로가기 카테고리 목록을 내보낸다
                emit(getHomeDefaultShortCutCategoryUseCase.observeHomeModuleList().first())
            }
    }
}
