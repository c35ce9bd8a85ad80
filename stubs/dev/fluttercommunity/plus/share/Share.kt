// Stand-in for the share plugin's helper: the application context and the current activity, if any.
package dev.fluttercommunity.plus.share

import android.content.Context

class Share(@JvmField val context: Context, @JvmField val activity: Context?)
