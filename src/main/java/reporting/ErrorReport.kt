/*
 * An exception carrying an error code and details besides its message.
 */
package reporting

class ErrorReport(val code: String, message: String, val details: String) : Exception(message)
