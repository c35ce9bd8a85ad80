/*
 * Builds or fetches one value per call, chosen by the integer kind fixed at construction. The
 * values include serializer descriptors, indexed factories, an OkHttp-backed network client,
 * camera surface combination lists, a set of ids parsed from a system property and a sized image
 * disk cache. The kind is the only state, so one instance always yields the same kind of value.
 * Branches that call a constructor return a fresh object each time, while branches that read
 * static fields return what those fields hold. Any kind not matched, including negatives and
 * anything above 28, falls to the last branch.
 */
package app.infra.providers

import android.os.Build
import android.os.StatFs

import androidx.camera.camera2.adapter.I_2
import androidx.camera.core.impl.K0_2
import androidx.camera.core.impl.L0_2
import androidx.camera.core.impl.N0_2
import androidx.camera.core.impl.P0_2
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk
import androidx.compose.runtime.v_2
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import coil3.compose.p_2
import coil3.network.c_2

import app.camera.support.CommonUtils

import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.DescriptorKind

import elements.ListSerializer
import elements.TextSerializer

import factory.IndexedFactory

import files.FileSystems

import io.trtc.tuikit.atomicx.basecomponent.config.AppBuilder
import io.trtc.tuikit.atomicx.basecomponent.theme.ThemeConfig
import io.trtc.tuikit.atomicx.basecomponent.theme.ThemeStateKt

import java.util.Arrays
import java.util.BitSet
import java.util.ServiceConfigurationError

import okhttp3.OkHttpClient

import quirks.FixRegistry

import serialization.ArraySerializer
import serialization.LiteralSerializer
import serialization.NullSerializer
import serialization.ObjectSerializer
import serialization.PrimitiveSerializer

import support.SurfaceConfigs

/**
 * Implements () -> Any?, so an instance can be passed wherever a no-argument provider is expected.
 */
class SharedProviders(@JvmField val kind: Int) : () -> Any? {
    /**
     * Takes and discards a second argument; the result is the same as with the one-argument
     * constructor.
     */
    constructor(kind: Int, ignored: Any?) : this(kind)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // read the static holder so its class is initialised first
                BackportedFixQuirk.a
                FixRegistry()
            }
            1 -> coil3.network.okhttp.internal.CallFactoryNetworkClient(OkHttpClient())
            2 -> {
                // The descriptor has no type parameters, and its element count is read from a
                // fresh builder made for the same serial name.
                val descriptorKind = DescriptorKind.OBJECT
                val typeParameters = arrayOf<Descriptor>()
                if ("kotlin.Unit".isBlank()) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (descriptorKind == DescriptorKind.CLASS) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                val builder = DescriptorBuilder("kotlin.Unit")
                DescriptorImpl("kotlin.Unit", descriptorKind, builder.elementNames.size, typeParameters.toList(), builder)
            }
            3 -> IndexedFactory(0)
            4 -> PrimitiveSerializer.descriptor
            5 -> NullSerializer.descriptor
            6 -> LiteralSerializer.descriptor
            7 -> ObjectSerializer.descriptor
            8 -> ArraySerializer.descriptor
            9 -> IndexedFactory(1)
            10 -> IndexedFactory(2)
            11 -> AppBuilder.a()
            12 -> ThemeConfig.a()
            13 -> ThemeStateKt.a()
            // Always throws; this kind never yields a value.
            14 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            15 -> {
                // read the static holder so its class is initialised first
                I_2.a
                // In order, the list holds two builders, each with a single PRIV surface, at 1080p
                // and at 720p 16:9. After them comes everything I_2.a returns for each of the nine
                // size pairs below.
                val configs = ArrayList<Any?>()
                run {
                    val caseBuilder = K0_2()
                    caseBuilder.a(SurfaceConfigs.create(N0_2.PRIV, L0_2.S1080P_16_9, P0_2.e))
                    configs.add(caseBuilder)
                }
                run {
                    val caseBuilder = K0_2()
                    caseBuilder.a(SurfaceConfigs.create(N0_2.PRIV, L0_2.S720P_16_9, P0_2.e))
                    configs.add(caseBuilder)
                }
                configs.addAll(I_2.a(L0_2.S1080P_16_9, L0_2.MAXIMUM_16_9))
                configs.addAll(I_2.a(L0_2.S1080P_16_9, L0_2.UHD))
                configs.addAll(I_2.a(L0_2.S1080P_16_9, L0_2.S1440P_16_9))
                configs.addAll(I_2.a(L0_2.S1080P_16_9, L0_2.S1080P_16_9))
                configs.addAll(I_2.a(L0_2.S720P_16_9, L0_2.MAXIMUM_16_9))
                configs.addAll(I_2.a(L0_2.S720P_16_9, L0_2.UHD))
                configs.addAll(I_2.a(L0_2.S720P_16_9, L0_2.S1080P_16_9))
                configs.addAll(I_2.a(L0_2.X_VGA, L0_2.MAXIMUM_4_3))
                configs.addAll(I_2.a(L0_2.S1080P_4_3, L0_2.MAXIMUM_4_3))
                configs
            }
            16 -> {
                // All surfaces here use P0_2.e. The builder returned by appendBuilder gets a 1080p
                // and a 1440p PRIV surface before it is added, and then two further builders
                // follow.
                val configs = ArrayList<Any?>()
                val whole = P0_2.e
                val res = L0_2.S1080P_16_9
                val first = K0_2()
                CommonUtils.addTwo(first, SurfaceConfigs.create(N0_2.PRIV, res, whole), N0_2.PRIV, res, whole)
                val second = CommonUtils.appendBuilder(configs, first)
                second.a(SurfaceConfigs.create(N0_2.PRIV, res, whole))
                second.a(SurfaceConfigs.create(N0_2.PRIV, L0_2.S1440P_16_9, whole))
                configs.add(second)
                run {
                    val split = K0_2()
                    split.a(SurfaceConfigs.create(N0_2.PRIV, L0_2.S1080P_16_9, whole))
                    split.a(SurfaceConfigs.create(N0_2.PRIV, L0_2.UHD, whole))
                    configs.add(split)
                }
                run {
                    val split = K0_2()
                    split.a(SurfaceConfigs.create(N0_2.PRIV, L0_2.S1080P_16_9, whole))
                    CommonUtils.addTwo(split, SurfaceConfigs.create(N0_2.YUV, res, whole), N0_2.PRIV, res, whole)
                    configs.add(split)
                }
                configs
            }
            17 -> androidx.camera.camera2.impl.P0_2()
            18 -> v_2.d("Unexpected call to default provider")
            19 -> ViewModelLazy.a()
            20 -> LocalLifecycleOwnerKt.a()
            21 -> LocalViewModelStoreOwner.a()
            // This is an exact, case-sensitive comparison of the brand string.
            22 -> Build.BRAND == "google"
            23 -> {
                var text = ""
                try {
                    // The property is read by reflection; if the lookup fails, the text stays
                    // empty, which yields no ids.
                    val propertiesClass = Class.forName("android.os.SystemProperties")
                    text = propertiesClass.getMethod("get", String::class.java, String::class.java)
                        .invoke(propertiesClass, "ro.build.backported_fixes.alias_bitset.long_list", "") as String
                } catch (e: Exception) {
                }
                // parsing stops at the first entry that is not a number
                val ids = buildList {
                    for (blob in text.split(',')) {
                        try {
                            add(blob.toLong())
                        } catch (e: NumberFormatException) {
                            break
                        }
                    }
                }
                // Each parsed long is one 64-bit word of the set. For the text "3,1" the words are
                // 3 and 1, which give bits 0, 1 and 64.
                val words = ids.toLongArray()
                val bits = BitSet.valueOf(words)
                val size = bits.size()
                // size() counts the bits in the backing words, not the set bits. It is zero when
                // no word was parsed or when every word is zero. This return leaves invoke
                // directly with an empty set.
                if (size == 0) return emptySet<Int>()

                // The capacity hint is the bit capacity, which is an upper bound on how many
                // indices can be set.
                buildSet(size) {
                    var bitIndex = bits.nextSetBit(0)
                    while (bitIndex >= 0) {
                        add(bitIndex)
                        // Stops before bitIndex + 1 would overflow.
                        if (bitIndex == Int.MAX_VALUE) break
                        bitIndex = bits.nextSetBit(bitIndex + 1)
                    }
                }
            }
            24 -> ListSerializer(TextSerializer.instance)
            25 -> {
                // read the static holder so its class is initialised first
                p_2.a
                coil3.compose.a_2.a
            }
            26 -> coil3.compose.l_2.a
            27 -> {
                val fileSystem = FileSystems.system
                val dir = FileSystems.tempDirectory.resolve("coil3_disk_cache")
                val maxSize = try {
                    // mkdir makes sure the path exists before StatFs reads it; its result is not
                    // checked, and a directory that already exists is fine.
                    val statFs = StatFs(dir.toFile().also { it.mkdir() }.absolutePath)
                    // The cache gets 2% of the volume's total bytes, clamped to between 10 MiB and
                    // 250 MiB. A 64 GiB volume gives about 1.3 GiB, which is cut to 250 MiB. A 256
                    // MiB volume gives about 5 MiB, which is raised to 10 MiB.
                    val totalBytes = statFs.blockCountLong * statFs.blockSizeLong
                    (totalBytes * 0.02).toLong().coerceAtMost(250L * 1024L * 1024L).coerceAtLeast(10L * 1024L * 1024L)
                } catch (e: Exception) {
                    // If the directory or the StatFs call fails, the cache falls back to the 10
                    // MiB minimum.
                    10L * 1024L * 1024L
                }

                coil3.disk.RealDiskCache(maxSize, fileSystem, dir)
            }
            28 -> c_2.a
            else -> {
                // Any failure while creating the fetcher target is rethrown as
                // ServiceConfigurationError, with the original kept as its cause. On success the
                // result is a one-element list.
                val iterator = try {
                    Arrays.asList(coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                iterator.asSequence().toList()
            }
        }
    }
}
