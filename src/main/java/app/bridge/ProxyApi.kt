/*
 * Holds a single constant, code, whose value is Unit.
 */
package app.bridge

object ProxyApi {
    val code = Unit
}
