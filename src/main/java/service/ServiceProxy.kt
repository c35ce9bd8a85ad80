/*
 * A binder proxy for one remote interface, named by its descriptor string.
 */
package service

import android.os.IBinder
import binder.BinderProxy

class ServiceProxy(remote: IBinder, descriptor: String) : BinderProxy(remote, descriptor)
