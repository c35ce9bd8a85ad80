/*
 * Checks SerializersModuleBuilder's registration rules and the module it builds. Registering the
 * identical serializer or provider twice under one key is accepted, and a different one under that
 * key throws. Contextual entries become FixedProvider or FactoryProvider values, polymorphic ones
 * are indexed by subclass and by serial name, and serializing and deserializing defaults keep
 * separate maps. The same class also has constructors that build media source suppliers and read a
 * pager's animated value.
 */
package app.dispatch2

import app.media.FactorySupplier
import app.serialization.Serializer
import app.serialization.modules.DuplicateRegistrationException
import app.serialization.modules.FactoryProvider
import app.serialization.modules.FixedProvider
import androidx.media3.exoplayer.dash.DashMediaSource
import descriptors.Descriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SerializersModuleBuilderTest {
    /**
     * Each call returns a new object with no equals override, so two serializers with the same
     * name still count as different registrations.
     */
    private fun serializer(name: String) = object : Serializer<Any> {
        override val descriptor = object : Descriptor {
            override fun serialName() = name
        }
    }

    @Test
    fun registersOneContextualSerializerPerClass() {
        val builder = SerializersModuleBuilder()
        val text = serializer("text")
        builder.registerContextualSerializer(String::class, text)
        // Re-registering the same instance is allowed; only a different serializer for String
        // raises DuplicateRegistrationException.
        builder.registerContextualSerializer(String::class, text)
        assertThrows(DuplicateRegistrationException::class.java) {
            builder.registerContextualSerializer(String::class, serializer("text"))
        }
        // Registering a plain class leaves hasSealed false; the provider registered next for
        // Runnable, an interface, is what sets it and the module's hasInterfaceContextual.
        assertFalse(builder.hasSealed)
        val provider: (Any?) -> Any? = { text }
        builder.registerContextualProvider(Runnable::class, provider)
        assertTrue(builder.hasSealed)
        val module = builder.build()
        assertEquals(mapOf(String::class to FixedProvider(text), Runnable::class to FactoryProvider(provider)), module.contextual)
        assertTrue(module.hasInterfaceContextual)
    }

    @Test
    fun keepsBothPolymorphicIndexesAndRefusesClashes() {
        val builder = SerializersModuleBuilder()
        val a = serializer("a")
        val b = serializer("b")
        builder.registerPolymorphicSerializer(Any::class, String::class, a)
        builder.registerPolymorphicSerializer(Any::class, String::class, a)
        builder.registerPolymorphicSerializer(Any::class, Int::class, b)
        assertThrows(DuplicateRegistrationException::class.java) {
            builder.registerPolymorphicSerializer(Any::class, String::class, b)
        }
        // Long's serializer reuses serial name 'a', which String already holds under the same base
        // Any, so it is refused with a message naming both classes.
        val clash = assertThrows(IllegalArgumentException::class.java) {
            builder.registerPolymorphicSerializer(Any::class, Long::class, serializer("a"))
        }
        assertTrue(listOf("name 'a'", "'${Long::class}' and '${String::class}=").all { it in clash.message!! })
        val module = builder.build()
        assertEquals(mapOf(Any::class to mapOf(String::class to a, Int::class to b)), module.polymorphic)
        // The name index maps each serial name back to its serializer, within each base class.
        assertEquals(mapOf(Any::class to mapOf("a" to a, "b" to b)), module.polymorphicByName)
    }

    @Test
    fun defaultProvidersFollowTheSameRule() {
        val builder = SerializersModuleBuilder()
        val byValue: (Any?) -> Any? = { null }
        val byName: (String?) -> Any? = { null }
        builder.registerDefaultSerializerProvider(Any::class, byValue)
        builder.registerDefaultSerializerProvider(Any::class, byValue)
        builder.registerDefaultDeserializer(Any::class, byName)
        builder.registerDefaultDeserializer(Any::class, byName)
        // Swapping the two lambdas is a clash, because each map already holds a different function
        // for Any.
        assertThrows(IllegalArgumentException::class.java) { builder.registerDefaultSerializerProvider(Any::class, byName) }
        assertThrows(IllegalArgumentException::class.java) { builder.registerDefaultDeserializer(Any::class, byValue) }
        val module = builder.build()
        assertEquals(mapOf(Any::class to byValue), module.defaultSerializers)
        assertEquals(mapOf(Any::class to byName), module.defaultDeserializers)
    }

    @Test
    fun makesEachMediaSourceSupplierOnce() {
        val builder = SerializersModuleBuilder(null)
        val dash = builder.createMediaSourceFactory(0) as FactorySupplier
        // Suppliers are cached per content type, so a second request for type 0 returns the same
        // object.
        assertSame(dash, builder.createMediaSourceFactory(0))
        assertEquals(DashMediaSource.Factory::class.java, dash.source)
        assertSame(DefaultValues.SECONDARY, dash.dataSourceProvider)
        // Type 7 has no case and throws with its number in the message; type 2 does have a case,
        // but loading its factory class fails in this test.
        val unknown = assertThrows(IllegalArgumentException::class.java) { builder.createMediaSourceFactory(7) }
        assertEquals("Unrecognized contentType: 7", unknown.message)
        assertThrows(ClassNotFoundException::class.java) { builder.createMediaSourceFactory(2) }
    }

    @Test
    fun readsThePagersAnimatedValue() {
        // This constructor keeps the given float, and getAnimatedValue returns it unchanged.
        assertEquals(0.25f, SerializersModuleBuilder(3, 0.25f, null).getAnimatedValue())
    }
}
