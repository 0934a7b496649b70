package app.mapper

/**
 * Repeat type mapping for workout flows; WorkoutListMapper turns "Count"/"Time" into RepeatType
 * itself.
 */
class ApiRepeatTypeToDomainMapper
