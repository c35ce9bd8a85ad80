package ids

import java.util.UUID

object KnownUuids {
    /** The nil UUID. */
    val DEFAULT: UUID = UUID(0L, 0L)
}
