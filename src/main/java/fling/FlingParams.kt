package fling

/** What a fling's distance and duration follow: the friction and the deceleration of gravity in pixels. */
class FlingParams(val kind: Int) {
    var friction = 0f
    var physicalCoefficient = 0f
}
