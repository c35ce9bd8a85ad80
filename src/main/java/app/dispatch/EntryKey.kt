package app.dispatch

/** The key a MessageCall handles a map entry under. */
class EntryKey
