// Stand-in for the mobile scanner plugin's camera part: `b` is its context.
package dev.steenbakker.mobile_scanner

import android.content.Context

class v_2(@JvmField val b: Context)
