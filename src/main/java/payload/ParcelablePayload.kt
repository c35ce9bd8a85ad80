package payload

import android.os.Parcel
import android.os.Parcelable

/** The bytes of a request sent to a remote service. */
class ParcelablePayload(val data: ByteArray) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeByteArray(data)
}
