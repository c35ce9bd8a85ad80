// Stand-in for media3's media period queue: c is the analytics collector it reports the queue to.
package androidx.media3.exoplayer

class K_2(@JvmField val c: x_2.Hub)
