// Stand-in for the atomicx album picker's handler: its static entry records its name on the handler it is given.
package io.trtc.tuikit.atomicx.albumpicker;

import com.tencent.Recorder;

public class AlbumPickerHandler extends Recorder {
    public static void a(AlbumPickerHandler self) {
        self.record("a");
    }
}
