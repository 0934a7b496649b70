package app.mapper

/**
 * Program day mapping; ProgramListBuilder builds each Day from its workout itself.
 */
class ApiDayToDomainMapper
