/*
 * An empty class with no members, constructible without arguments.
 */
package app.events

class EventSink
