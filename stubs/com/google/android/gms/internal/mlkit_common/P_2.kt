// Stand-in for a Material Components helper that resolves theme attributes.
package com.google.android.gms.internal.mlkit_common

import android.content.Context
import android.util.TypedValue

object P_2 {
    /** The theme's value of [attr], or null when the theme has none. */
    @JvmStatic
    fun a(context: Context, attr: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value else null
    }

    @JvmStatic
    fun c(context: Context, component: String, attr: Int): TypedValue = a(context, attr)
        ?: throw IllegalArgumentException(
            "$component requires a value for the ${context.resources.getResourceName(attr)} attribute to be set in your app theme."
        )
}
