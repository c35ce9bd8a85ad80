package app.camera.support

/**
 * A one-constant enum; VALUE is its only entry.
 */
enum class InputDefaults { VALUE }
