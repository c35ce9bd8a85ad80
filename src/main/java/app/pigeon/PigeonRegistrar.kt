package app.pigeon

/** The built serializers module; not [pigeon.PigeonRegistrar]. */
class PigeonRegistrar(
    val contextual: HashMap<*, *>?,
    val polymorphic: HashMap<*, *>?,
    val defaultSerializers: HashMap<*, *>?,
    val polymorphicByName: HashMap<*, *>?,
    val defaultDeserializers: HashMap<*, *>?,
    val hasInterfaceContextual: Boolean,
)
