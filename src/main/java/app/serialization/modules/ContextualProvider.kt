package app.serialization.modules

/** A contextual serializer: a fixed one, or one made from the type arguments' serializers. Equal when they hold the same. */
sealed class ContextualProvider

data class FixedProvider(val serializer: app.serialization.Serializer<*>) : ContextualProvider()

data class FactoryProvider(val provider: app.functions.UnaryCallback<*, *>) : ContextualProvider()
