package values

/** A failed result that carries its error. */
class ValueNode(val error: Throwable)
