// Stand-in for Tencent's TRTC cloud plugin manager: its static entry records its name and arguments on the manager it is given.
package com.tencent.trtcplugin;

import com.tencent.Recorder;

public class TRTCCloudManager extends Recorder {
    public static void d(TRTCCloudManager self, String value, int code) {
        self.record("d", value, code);
    }
}
