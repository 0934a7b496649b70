/*
 * Holds the workout-flow mapper and has no members of its own.
 */
package app.mapper

class ApiWorkoutToDomainMapper(
    private val apiWorkoutFlowToDomainMapper: ApiWorkoutFlowToDomainMapper
) {

}
