package selection

/** Picks a capture size: the primary rule first, then the secondary one. */
data class Selector(val primary: PrimaryRule, val secondary: SecondaryRule)

enum class PrimaryRule { DEFAULT }

enum class SecondaryRule { DEFAULT }
