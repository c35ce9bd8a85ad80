/*
 * Holds a nullable Context as a public Java field.
 */
package context

import android.content.Context

class ContextHolder(@JvmField val context: Context?)
