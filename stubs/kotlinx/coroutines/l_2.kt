// Stand-in for kotlinx.coroutines' cancellable continuation: resumes the continuation it wraps.
package kotlinx.coroutines

import kotlin.coroutines.Continuation

class l_2(delegate: Continuation<Unit>) : k_2, Continuation<Unit> by delegate
