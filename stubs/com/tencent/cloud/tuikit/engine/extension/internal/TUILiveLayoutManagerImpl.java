// Stand-in for Tencent's live layout manager: each static entry records its name and arguments on the manager it is given.
package com.tencent.cloud.tuikit.engine.extension.internal;

import com.tencent.Recorder;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ActionCallback;

public class TUILiveLayoutManagerImpl extends Recorder {
    public static void b(TUILiveLayoutManagerImpl self, String roomId, String layout, ActionCallback callback) {
        self.record("b", roomId, layout, callback);
    }
}
