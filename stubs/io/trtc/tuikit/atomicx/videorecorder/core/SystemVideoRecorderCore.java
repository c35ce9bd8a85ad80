// Stand-in for the atomicx system video recorder: its static entry records its name and arguments on the recorder it is given.
package io.trtc.tuikit.atomicx.videorecorder.core;

import android.media.ImageReader;
import com.tencent.Recorder;

public class SystemVideoRecorderCore extends Recorder {
    public static void g(ImageReader reader, IVideoRecorderCoreInterface.ISnapshotListener listener, SystemVideoRecorderCore self, String path) {
        self.record("g", reader, listener, path);
    }
}
