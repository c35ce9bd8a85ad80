// Stand-in for Tencent's song list manager: each static entry records its name and arguments on the manager it is given.
package com.tencent.cloud.tuikit.engine.extension.internal;

import com.tencent.Recorder;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ActionCallback;

public class TUISongListManagerImpl extends Recorder {
    public static void j(TUISongListManagerImpl self, String roomId, ActionCallback callback) {
        self.record("j", roomId, callback);
    }
}
