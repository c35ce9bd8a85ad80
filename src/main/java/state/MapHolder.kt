/*
 * Wraps a map of any key and value types, possibly null.
 */
package state

class MapHolder(val map: Map<*, *>?)
