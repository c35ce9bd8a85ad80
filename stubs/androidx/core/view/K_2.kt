// Stand-in for an androidx.core view-compat base class with nothing that callers use.
package androidx.core.view

open class K_2
