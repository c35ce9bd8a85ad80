package factory

import app.bridge.InstanceManager
import app.messaging.InstanceCodec
import app.messaging.MessageCodec

/** Variant [index] of the pigeon message codec; it has no instances to name. */
class IndexedFactory(val index: Int) : MessageCodec by InstanceCodec(InstanceManager())
