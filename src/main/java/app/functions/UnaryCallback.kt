/*
 * Names the function type taking one A and returning R.
 */
package app.functions

typealias UnaryCallback<A, R> = (A) -> R
