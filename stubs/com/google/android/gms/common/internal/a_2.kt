// Stand-in for Google Play services' base client (a host service): q gives the service interface made from the bound binder.
package com.google.android.gms.common.internal

import android.os.IBinder

abstract class a_2 {
    /** The connected service's binder; null until connected. */
    var binder: IBinder? = null

    fun q(): Any = r(checkNotNull(binder) { "not connected" })

    protected abstract fun r(binder: IBinder): Any
}
