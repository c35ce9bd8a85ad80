/*
 * An Exception holding only the given message, no cause.
 */
package app.camera.support

class FailureMessage(message: String) : Exception(message)
