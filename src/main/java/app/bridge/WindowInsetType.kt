package app.bridge

/** The inset types Dart can name. */
enum class WindowInsetType {
    CAPTION_BAR,
    DISPLAY_CUTOUT,
    IME,
    MANDATORY_SYSTEM_GESTURES,
    NAVIGATION_BARS,
    STATUS_BARS,
    SYSTEM_BARS,
    SYSTEM_GESTURES,
    TAPPABLE_ELEMENT,
}
