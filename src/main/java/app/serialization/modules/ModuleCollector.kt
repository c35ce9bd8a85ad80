/*
 * Receives a serializers module's registrations: contextual serializers, either fixed or built by
 * a provider from type arguments, polymorphic serializers of a concrete class under its base
 * class, and default serializer and deserializer providers for a base class.
 */
package app.serialization.modules

import app.functions.UnaryCallback
import app.reflect.ClassReference
import app.serialization.Serializer

/** Receives the registrations of a serializers module. */
interface ModuleCollector {
    fun registerContextualSerializer(kClass: ClassReference<*>, serializer: Serializer<*>)

    fun registerContextualProvider(kClass: ClassReference<*>, provider: UnaryCallback<*, *>)

    fun registerPolymorphicSerializer(baseClass: ClassReference<*>, concreteClass: ClassReference<*>, serializer: Serializer<*>)

    fun registerDefaultSerializerProvider(baseClass: ClassReference<*>, provider: UnaryCallback<*, *>)

    fun registerDefaultDeserializer(baseClass: ClassReference<*>, provider: UnaryCallback<*, *>)
}
