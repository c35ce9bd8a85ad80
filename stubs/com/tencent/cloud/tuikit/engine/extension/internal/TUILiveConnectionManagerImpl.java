// Stand-in for Tencent's live connection manager: each static entry records its name and arguments on the manager it is given.
package com.tencent.cloud.tuikit.engine.extension.internal;

import com.tencent.Recorder;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ActionCallback;
import java.util.List;

public class TUILiveConnectionManagerImpl extends Recorder {
    public static void a(TUILiveConnectionManagerImpl self, String roomId, boolean invited, ActionCallback callback) {
        self.record("a", roomId, invited, callback);
    }

    public static void d(TUILiveConnectionManagerImpl self, List<String> roomIds, ActionCallback callback) {
        self.record("d", roomIds, callback);
    }
}
