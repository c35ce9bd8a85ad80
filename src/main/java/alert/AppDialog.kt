package alert

import android.app.AlertDialog
import android.content.Context

/** The dialog that [DialogBuilder] makes. */
class AppDialog(context: Context, theme: Int) : AlertDialog(context, theme)
