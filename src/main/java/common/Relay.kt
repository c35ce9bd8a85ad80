package common

import support.IndexedReceiver

/** Hands values on to its receiver. */
class Relay(val receiver: IndexedReceiver)
