package usecase

import app.storage.PlanProgressStorage
import com.dalbeto.yogawl.domain.model.plan.progress.PlanProgress

/**
 * Stores the progress of a plan in place of the one stored before.
 */
class UpdatePlanProgressUseCase(private val planProgressStorage: PlanProgressStorage) {
    suspend fun execute(planProgress: PlanProgress) {
        val others = planProgressStorage.load().filter { it.programId != planProgress.programId }
        planProgressStorage.update(others + planProgress)
    }
}
