package input

import androidx.collection.t_2
import dispatch.KindedPair

/** The changes of one pointer event, keyed by pointer id, with the event. */
class PointerBatch(val changes: t_2, val event: KindedPair)
