/*
 * Manufacturer and model pair with value-based equality, hashing and copying.
 */
package camera.stream

data class DeviceInfo(
    val manufacturer: String,
    val model: String,
)
