// Stand-in for Compose's LayoutDirection.
package P0

enum class l_2 { Ltr, Rtl }
