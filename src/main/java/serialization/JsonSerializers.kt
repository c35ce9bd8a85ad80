/*
 * Five singleton serializers, one for each JSON element kind, each exposing a descriptor built
 * from a lambda that yields that element's qualified class name.
 */
package serialization

import descriptors.Descriptor

object PrimitiveSerializer {
    val descriptor = Descriptor { "kotlinx.serialization.json.JsonPrimitive" }
}

object NullSerializer {
    val descriptor = Descriptor { "kotlinx.serialization.json.JsonNull" }
}

object LiteralSerializer {
    val descriptor = Descriptor { "kotlinx.serialization.json.JsonLiteral" }
}

object ObjectSerializer {
    val descriptor = Descriptor { "kotlinx.serialization.json.JsonObject" }
}

object ArraySerializer {
    val descriptor = Descriptor { "kotlinx.serialization.json.JsonArray" }
}
