// Stand-in for Tencent's live gift manager: each static entry records its name and arguments on the manager it is given.
package com.tencent.cloud.tuikit.engine.extension.internal;

import com.tencent.Recorder;
import com.tencent.cloud.tuikit.engine.extension.TUILiveGiftManager.*;

public class TUILiveGiftManagerImpl extends Recorder {
    public static void b(TUILiveGiftManagerImpl self, String liveId, GetGiftListCallback callback) {
        self.record("b", liveId, callback);
    }

    public static void c(TUILiveGiftManagerImpl self, String liveId, GetGiftCountCallback callback) {
        self.record("c", liveId, callback);
    }

    public static void e(TUILiveGiftManagerImpl self, String liveId, GetLikesCountCallback callback) {
        self.record("e", liveId, callback);
    }
}
