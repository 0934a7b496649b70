/*
 * Holds flow-pose and repeat-type mappers and defines no mapping of its own.
 */
package app.mapper

class ApiWorkoutFlowToDomainMapper(
    private val apiFlowPoseToDomainMapper: ApiFlowPoseToDomainMapper,
    private val apiRepeatTypeDomain: ApiRepeatTypeToDomainMapper
) {


}
