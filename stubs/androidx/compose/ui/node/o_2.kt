// Stand-in for a Compose modifier-node interface with no required members.
package androidx.compose.ui.node

interface o_2
