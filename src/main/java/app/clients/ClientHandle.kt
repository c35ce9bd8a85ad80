/*
 * An empty class: no members, no state of its own.
 */
package app.clients

class ClientHandle
