package com.dalbeto.yogawl.domain.model.workout

import android.os.Parcelable
import com.dalbeto.yogawl.domain.model.playerPose.PlayerPose
import kotlinx.parcelize.Parcelize

/**
 * A pose inside a flow. A positive [timeModeSec] overrides the pose's own duration.
 */
@Parcelize
data class FlowPose(
    val playerPose: PlayerPose,
    val timeModeSec: Int?,
) : Parcelable {
    /**
     * A null, zero or negative timeModeSec falls back to the pose's own timeSec; 45 gives 45.
     */
    val poseTimeSec get() = if (timeModeSec != null && timeModeSec > 0) timeModeSec.toLong() else playerPose.timeSec.toLong()
}
