// Stand-in for Tencent's live list manager: each static entry records its name and arguments on the manager it is given.
package com.tencent.cloud.tuikit.engine.extension.internal;

import com.tencent.Recorder;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager.*;

public class TUILiveListManagerImpl extends Recorder {
    public static void l(TUILiveListManagerImpl self, String liveId, LiveStatisticsCallback callback) {
        self.record("l", liveId, callback);
    }

    public static void p(TUILiveListManagerImpl self, LiveInfo info, LiveInfoCallback callback) {
        self.record("p", info, callback);
    }
}
