/*
 * A context whose theme is the given style resource applied over base.
 */
package wrapper

import android.content.Context
import android.view.ContextThemeWrapper

class ThemedContext(base: Context, themeResId: Int) : ContextThemeWrapper(base, themeResId)
