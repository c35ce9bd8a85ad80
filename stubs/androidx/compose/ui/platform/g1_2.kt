// Stand-in for a Compose UI platform marker interface with no members that callers use.
package androidx.compose.ui.platform

interface g1_2
