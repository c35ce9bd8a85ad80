package contract

/** A result that is known without launching an activity. */
class SynchronousResult(val value: Any?)
