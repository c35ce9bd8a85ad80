// Stand-in for a Compose platform view type, used only as a field type.
package androidx.compose.ui.platform

class p_2
