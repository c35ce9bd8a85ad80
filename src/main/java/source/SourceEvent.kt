/*
 * Another marker interface with no members to implement or call.
 */
package source

interface SourceEvent
