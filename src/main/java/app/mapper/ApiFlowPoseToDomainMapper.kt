package app.mapper

/**
 * Flow pose mapping for workout flows; WorkoutListMapper builds the FlowPose values itself.
 */
class ApiFlowPoseToDomainMapper
