package binder

import android.os.Parcel
import android.os.Parcelable

object ParcelCodec {
    /** Writes 0 for null, else 1 and then the value. */
    fun writeTyped(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
