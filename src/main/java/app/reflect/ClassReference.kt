/*
 * Alias letting code name Kotlin's KClass as ClassReference.
 */
package app.reflect

typealias ClassReference<T> = kotlin.reflect.KClass<T>
