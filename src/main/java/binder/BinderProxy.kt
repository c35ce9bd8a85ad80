package binder

import android.os.IBinder

/** The local side of a remote interface: its binder and its interface descriptor. */
open class BinderProxy(val remote: IBinder, val descriptor: String)
