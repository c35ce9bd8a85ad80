package status

/** The status a pending call ended with; -3 when none arrived. */
class StatusResult(val code: Int)
