// Stand-in for the Tencent room UI kit's theme font; the project only hashes it.
package io.trtc.tuikit.atomicx.basecomponent.theme

class Font
