package app.messaging

import app.bridge.InstanceManager
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer

/**
 * Writes null, booleans, whole numbers (read back as Long), other numbers (as Double), strings
 * and lists; any other value goes as its identifier in [instances] (added there under a new one
 * when it has none) and is read back as that instance. Each value starts with its type byte:
 * 0 null, 1 true, 2 false, 3 whole number, 4 other number, 5 string, 6 list, 7 instance.
 */
class InstanceCodec(private val instances: InstanceManager) : MessageCodec {
    override fun encodeMessage(message: Any?): ByteBuffer {
        val bytes = ByteArrayOutputStream()
        write(DataOutputStream(bytes), message)
        return ByteBuffer.wrap(bytes.toByteArray())
    }

    override fun decodeMessage(message: ByteBuffer?): Any? = message?.let { read(it) }

    private fun write(out: DataOutputStream, value: Any?) {
        when (value) {
            null -> out.write(0)
            is Boolean -> out.write(if (value) 1 else 2)
            is Float, is Double -> {
                out.write(4)
                out.writeDouble((value as Number).toDouble())
            }
            is Number -> {
                out.write(3)
                out.writeLong(value.toLong())
            }
            is String -> {
                val text = value.toByteArray()
                out.write(5)
                out.writeInt(text.size)
                out.write(text)
            }
            is List<*> -> {
                out.write(6)
                out.writeInt(value.size)
                value.forEach { write(out, it) }
            }
            else -> {
                val identifier = instances.identifiers[value] ?: instances.addHostCreatedInstance(value)
                out.write(7)
                out.writeLong(identifier)
            }
        }
    }

    private fun read(buffer: ByteBuffer): Any? = when (val type = buffer.get().toInt()) {
        0 -> null
        1 -> true
        2 -> false
        3 -> buffer.long
        4 -> buffer.double
        5 -> ByteArray(buffer.int).also { buffer.get(it) }.decodeToString()
        6 -> List(buffer.int) { read(buffer) }
        7 -> instances.getInstance(buffer.long)
        else -> throw IllegalArgumentException("Message corrupted: type $type")
    }
}
