package quirks

/** The registry of the device's backported fixes. */
class FixRegistry
