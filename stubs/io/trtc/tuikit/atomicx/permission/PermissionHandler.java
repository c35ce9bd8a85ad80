// Stand-in for the atomicx permission handler: its static entry records its name on the handler it is given.
package io.trtc.tuikit.atomicx.permission;

import com.tencent.Recorder;

public class PermissionHandler extends Recorder {
    public static void a(PermissionHandler self) {
        self.record("a");
    }
}
