package capture

/** The failure of a camera capture, handed to the capture callback. */
class StateCallback
