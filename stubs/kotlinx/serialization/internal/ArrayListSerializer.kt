// Stand-in for kotlinx.serialization's list serializer over one element serializer.
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer

class ArrayListSerializer(@JvmField val elementSerializer: KSerializer)
