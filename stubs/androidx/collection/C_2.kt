// Stand-in for androidx.collection's MutableLongList: backing array a and size b.
package androidx.collection

class C_2(initialCapacity: Int) {
    var a = LongArray(initialCapacity)
    var b = 0
}
