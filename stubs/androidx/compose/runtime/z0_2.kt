// Stand-in for Compose's recomposer states, the shut-down ones first.
package androidx.compose.runtime

enum class z0_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
