package app.results

/** The result of connecting to a service. */
class ServiceResult
