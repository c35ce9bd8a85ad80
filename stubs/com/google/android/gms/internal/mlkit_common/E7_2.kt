// Stand-in for a Google Play services pending call that is completed with its final status.
package com.google.android.gms.internal.mlkit_common

import status.StatusResult

class E7_2 {
    @JvmField
    var result: StatusResult? = null

    fun v(result: StatusResult) {
        this.result = result
    }
}
