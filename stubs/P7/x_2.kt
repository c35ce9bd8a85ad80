// Stand-in for kotlinx.serialization's list serializer over one element serializer.
package P7

class x_2(@JvmField val a: L7.a_2)
