package callback

/** The callback told of each step of an animation. */
interface UnaryCallback
