package capture

/** The metadata of a camera capture request: the id of the capture config it was made from. */
class CaptureEvent(@JvmField val configId: Int)
