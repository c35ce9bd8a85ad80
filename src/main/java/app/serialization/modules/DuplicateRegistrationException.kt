/*
 * An IllegalArgumentException subtype that carries only a message.
 */
package app.serialization.modules

class DuplicateRegistrationException(message: String) : IllegalArgumentException(message)
