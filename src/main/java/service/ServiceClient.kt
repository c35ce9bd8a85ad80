package service

import android.os.IBinder
import com.google.android.gms.common.internal.a_2

/** The client of the service whose interface is named [descriptor]. */
class ServiceClient(private val descriptor: String) : a_2() {
    override fun r(binder: IBinder): Any = ServiceProxy(binder, descriptor)
}
