// Stand-in for media3's DASH media source and its factory (outside library).
package androidx.media3.exoplayer.dash

class DashMediaSource {
    class Factory : app.media.SourceFactory
}
