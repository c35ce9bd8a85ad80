// Stand-in for Material Components' helper that resolves theme attributes.
package com.google.android.material.resources

import android.content.Context
import android.util.TypedValue

object MaterialAttributes {
    /** The theme's value of [attr], or null when the theme has none. */
    @JvmStatic
    fun resolve(context: Context, attr: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value else null
    }

    @JvmStatic
    fun resolveOrThrow(context: Context, attr: Int, component: String): TypedValue = resolve(context, attr)
        ?: throw IllegalArgumentException(
            "$component requires a value for the ${context.resources.getResourceName(attr)} attribute to be set in your app theme."
        )
}
