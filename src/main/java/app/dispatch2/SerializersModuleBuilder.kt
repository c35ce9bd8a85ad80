/*
 * Holds five untyped fields and one flag that each constructor fills for a different role, and
 * each method casts the fields to the types its role needs. With the no-argument constructor the
 * fields are hash maps that the registration methods fill after checking for conflicting
 * duplicates, and build() passes all of them to a PigeonRegistrar. With a ServiceManager and a key
 * it forwards service results to the manager's handler and to the registered client. The pager
 * constructor backs getAnimatedValue(), and the Context constructor backs
 * createMediaSourceFactory(). The methods never check which constructor was used, so a call made
 * on an instance built for another role can throw ClassCastException.
 */
package app.dispatch2

import app.classes.ClassChecks
import app.clients.ClientHandle
import app.events.EventSink
import app.functions.UnaryCallback
import app.listeners.ResultListener
import app.media.FactorySupplier
import app.media.ReflectiveSupplier
import app.media.SourceFactory
import app.pigeon.PigeonRegistrar
import app.reflect.ClassReference
import app.results.ServiceResult
import app.serialization.Serializer
import app.serialization.modules.ContextualProvider
import app.serialization.modules.DuplicateRegistrationException
import app.serialization.modules.FactoryProvider
import app.serialization.modules.FixedProvider
import app.serialization.modules.ModuleCollector
import app.services.ServiceClient
import app.services.ServiceKey
import app.services.ServiceManager
import app.shared.DataSourceProvider
import app.tasks.FlaggedTask

import android.content.Context

import androidx.compose.foundation.lazy.layout.N_2
import androidx.compose.foundation.pager.a0_2
import androidx.compose.runtime.P0_2
import androidx.compose.runtime.i0_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.snapshots.m_2
import androidx.media3.exoplayer.dash.DashMediaSource


/**
 * Holder whose untyped fields serve several roles depending on the constructor used:
 * serializer registration, service result forwarding, pager position state and
 * media source factory lookup.
 */
class SerializersModuleBuilder : ModuleCollector, ResultListener {
    /**
     * Set by every constructor, to the contextual map, Context, API object, pager owner or client
     * handle depending on the role.
     */
    @JvmField
    val contextualSerializers: Any?
    @JvmField
    var polymorphicSerializers: Any? = null
    @JvmField
    var serializersProviders: Any? = null
    @JvmField
    var polymorphicScopedSerializers: Any? = null
    @JvmField
    var deserializers: Any? = null
    /**
     * Becomes true in the client constructor, or when a contextual registration targets an
     * interface; build() passes it to the registrar.
     */
    @JvmField
    var hasSealed: Boolean = false

    /** Registers the default deserializer provider for a polymorphic base class. */
    override fun registerDefaultDeserializer(
        baseClass: ClassReference<*>,
        provider: UnaryCallback<*, *>,
    ) {
        // Registering the same provider again is accepted; only a different provider for the same
        // base class throws. The check uses ==, so a provider equal to the stored one counts as
        // the same.
        val hashMap = deserializers as HashMap<ClassReference<*>, UnaryCallback<*, *>>
        val it: UnaryCallback<*, *>? = hashMap[baseClass]
        if (it == null || it == provider) {
            hashMap[baseClass] = provider
            return
        }
        throw IllegalArgumentException("Default deserializers provider for $baseClass is already registered: $it")
    }

    /** Hands the result to the service manager's handler thread. */
    override fun postEvent(result: ServiceResult) {
        // In this role deserializers holds the ServiceManager set by the service constructor.
        val manager = deserializers as ServiceManager
        val handler = manager.handler
        // The result is handled later on the handler's thread; FlaggedTask receives this holder,
        // the result and false.
        handler.post(FlaggedTask(10, this, result, false))
    }

    override fun registerContextualSerializer(kClass: ClassReference<*>, serializer: Serializer<*>) {
        // Both the fixed serializer and the provider function are wrapped as contextual providers,
        // so they go through the same duplicate check.
        registerModuleSerializer(this, kClass, FixedProvider(serializer))
    }

    override fun registerContextualProvider(kClass: ClassReference<*>, provider: UnaryCallback<*, *>) {
        registerModuleSerializer(this, kClass, FactoryProvider(provider))
    }

    /** Reads the current value of the float state. */
    fun getAnimatedValue(): Float {
        // serializersProviders holds the state only when the pager constructor built this
        // instance.
        val state = serializersProviders as i0_2
        return (m_2.t(state.c, state) as P0_2).c
    }

    /** Returns the cached factory supplier for a content type, creating it on first use. */
    fun createMediaSourceFactory(contentType: Int): com.google.common.base.i {
        // Suppliers are cached per content type in the map the Context constructor creates, so
        // each type's supplier is built at most once per holder.
        val suppliers = polymorphicSerializers as HashMap<Int, com.google.common.base.i>
        val it = suppliers[contentType]
        if (it != null) {
            return it
        }

        val dataSourceProvider = polymorphicScopedSerializers as DataSourceProvider
        val factory: com.google.common.base.i
        // Types 0 to 2 and 4 use FactorySupplier with the data source provider, and type 3 is
        // built without it. Factories loaded by name make Class.forName throw
        // ClassNotFoundException if that module is absent; nothing is cached then, so a later call
        // tries again.
        when (contentType) {
            0 -> factory = FactorySupplier(
                0,
                dataSourceProvider,
                DashMediaSource.Factory::class.java.asSubclass(SourceFactory::class.java),
            )
            1 -> factory = FactorySupplier(
                1,
                dataSourceProvider,
                Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
                    .asSubclass(SourceFactory::class.java),
            )
            2 -> factory = FactorySupplier(
                2,
                dataSourceProvider,
                Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource\$Factory")
                    .asSubclass(SourceFactory::class.java),
            )
            3 -> factory = ReflectiveSupplier(
                0,
                Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                    .asSubclass(SourceFactory::class.java),
            )
            // Type 4 passes this holder itself instead of a factory class.
            4 -> factory = FactorySupplier(3, dataSourceProvider, this)
            else -> throw IllegalArgumentException("Unrecognized contentType: $contentType")
        }
        // Example: calling with 2 twice loads the HLS factory class the first time and stores the
        // supplier under key 2; the second call returns that same supplier.
        suppliers[contentType] = factory
        return factory
    }

    /**
     * Media-factory role: it stores the Context, an empty supplier cache and two default values,
     * while deserializers stays null and hasSealed stays false.
     */
    constructor(context: Context?) {
        this.contextualSerializers = context
        val defaults = DefaultsHolder.INSTANCE
        polymorphicSerializers = HashMap<Any?, Any?>()
        serializersProviders = DefaultValues.PRIMARY
        polymorphicScopedSerializers = DefaultValues.SECONDARY
    }

    override fun registerPolymorphicSerializer(
        baseClass: ClassReference<*>,
        concreteClass: ClassReference<*>,
        serializer: Serializer<*>,
    ) {
        val serialName = serializer.descriptor.serialName()
        // Each base class has two indexes, concrete class to serializer and serial name to
        // serializer, and both must be updated together.
        val oldFromRoot = this.polymorphicSerializers as HashMap<ClassReference<*>, MutableMap<ClassReference<*>, Serializer<*>>>
        var class2Map = oldFromRoot[baseClass]
        if (class2Map == null) {
            class2Map = HashMap()
            oldFromRoot[baseClass] = class2Map
        }
        val registeredSerializer = class2Map[concreteClass]
        val scopedOuter = this.polymorphicScopedSerializers as HashMap<ClassReference<*>, MutableMap<String, Serializer<*>>>
        var registeredInScope = scopedOuter[baseClass]
        if (registeredInScope == null) {
            val newMap = HashMap<String, Serializer<*>>()
            scopedOuter[baseClass] = newMap
            registeredInScope = newMap
        }
        // Registering the same serializer again for a concrete class first removes its old
        // serial-name entry, so the name check below doesn't reject it against itself; a different
        // serializer throws.
        if (registeredSerializer != null) {
            if (registeredSerializer != serializer) {
                throw DuplicateRegistrationException("Serializer for $concreteClass already registered in the scope of $baseClass")
            }
            registeredInScope.remove(registeredSerializer.descriptor.serialName())
        }
        // Example: with class A registered under base B as name x, registering class C with
        // another serializer also named x finds A's serializer here and throws, naming both
        // classes. Inner maps created above stay in place after the throw.
        val alreadyRegistered = registeredInScope.get(serialName)
        if (alreadyRegistered != null) {
            // The entry is found by identity with the conflicting serializer, so the message shows
            // the class already holding that name.
            val prev = oldFromRoot[baseClass]!!.entries.find { it.value === alreadyRegistered }
            throw IllegalArgumentException("Multiple polymorphic serializers for base class '$baseClass' have the same serial name '$serialName': '$concreteClass' and '$prev'")
        }
        class2Map[concreteClass] = serializer
        registeredInScope[serialName] = serializer
    }

    /**
     * Nullable casts let null fields through, but a field holding a non-map value throws; only the
     * no-argument constructor sets all five fields to maps.
     */
    fun build(): PigeonRegistrar {
        return PigeonRegistrar(
            contextualSerializers as HashMap<*, *>?,
            polymorphicSerializers as HashMap<*, *>?,
            serializersProviders as HashMap<*, *>?,
            polymorphicScopedSerializers as HashMap<*, *>?,
            deserializers as HashMap<*, *>?,
            hasSealed,
        )
    }

    /** Registers the default serializer provider for a polymorphic base class. */
    override fun registerDefaultSerializerProvider(
        baseClass: ClassReference<*>,
        provider: UnaryCallback<*, *>,
    ) {
        // Same rule as for default deserializers: the same provider again is accepted, a different
        // one throws.
        val hashMap = serializersProviders as HashMap<ClassReference<*>, UnaryCallback<*, *>>
        val it: UnaryCallback<*, *>? = hashMap[baseClass]
        if (it == null || it == provider) {
            hashMap[baseClass] = provider
            return
        }
        throw IllegalArgumentException("Default serializers provider for $baseClass is already registered: $it")
    }

    /** Passes the result to the client registered for this key, if any. */
    fun notifyListener(event: ServiceResult) {
        // In this role polymorphicSerializers holds the ServiceKey; when no client is registered
        // under it, the result is dropped without error.
        val manager = deserializers as ServiceManager
        val it = manager.clients.get(polymorphicSerializers as ServiceKey?) as ServiceClient?
        if (it != null) {
            it.handleResult(event)
        }
    }

    /**
     * Service role: the manager, API object and key fill three fields, and the rest are cleared.
     */
    constructor(manager: ServiceManager?, api: com.google.android.gms.common.api.c_2?, key: ServiceKey?) {
        this.deserializers = manager
        this.serializersProviders = null
        this.polymorphicScopedSerializers = null
        this.hasSealed = false
        this.contextualSerializers = api
        this.polymorphicSerializers = key
    }

    /**
     * Pager role: the index and fraction seed separate state objects, and the index is passed
     * again together with 30 and 100.
     */
    constructor(index: Int, fraction: Float, owner: a0_2?) {
        this.contextualSerializers = owner
        this.polymorphicSerializers = j0_2(index)
        this.serializersProviders = i0_2(fraction)
        this.deserializers = N_2(index, 30, 100)
    }

    /**
     * Serializer-module role: every field starts as an empty map, as the registration methods and
     * build() expect.
     */
    constructor() {
        this.contextualSerializers = HashMap<Any?, Any?>()
        this.polymorphicSerializers = HashMap<Any?, Any?>()
        this.serializersProviders = HashMap<Any?, Any?>()
        this.polymorphicScopedSerializers = HashMap<Any?, Any?>()
        this.deserializers = HashMap<Any?, Any?>()
    }

    /**
     * Client role: starts with hasSealed true and two empty maps, while
     * polymorphicScopedSerializers stays null.
     */
    constructor(client: ClientHandle?, sink: EventSink?) {
        this.contextualSerializers = client
        this.deserializers = sink
        this.polymorphicSerializers = HashMap<Any?, Any?>()
        this.serializersProviders = HashMap<Any?, Any?>()
        this.hasSealed = true
    }

    companion object {
        /** Adds a contextual provider for [forClass], rejecting a different one already registered. */
        @JvmStatic
        fun registerModuleSerializer(
            builder: SerializersModuleBuilder,
            forClass: ClassReference<*>,
            provider: ContextualProvider,
        ) {
            // A different provider for the class throws, while an equal one is simply stored
            // again.
            val contextual = builder.contextualSerializers as HashMap<ClassReference<*>, ContextualProvider>
            val it: ContextualProvider? = contextual[forClass]
            if (it != null && it != provider) {
                throw DuplicateRegistrationException("Contextual serializer or serializer provider for $forClass already registered in this module")
            }
            contextual[forClass] = provider
            // An interface target sets hasSealed and never clears it; other targets leave the flag
            // as it was.
            if (ClassChecks.isInterface(forClass)) {
                builder.hasSealed = true
            }
        }
    }
}
