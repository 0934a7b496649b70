package usecase

import app.storage.PlanProgressStorage
import com.dalbeto.yogawl.domain.model.plan.progress.PlanProgress

/**
 * The stored progress of a plan; a plan not started yet is on day 1.
 */
class GetPlanProgressUseCase(private val planProgressStorage: PlanProgressStorage) {
    suspend fun execute(programId: Long): PlanProgress =
        planProgressStorage.load().firstOrNull { it.programId == programId } ?: PlanProgress(programId)
}
