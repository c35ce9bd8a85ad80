// Stand-in for Tencent's live battle manager: each static entry records its name and arguments on the manager it is given.
package com.tencent.cloud.tuikit.engine.extension.internal;

import com.tencent.Recorder;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ActionCallback;
import java.util.List;

public class TUILiveBattleManagerImpl extends Recorder {
    public static void g(TUILiveBattleManagerImpl self, String battleId, List<?> userIds, ActionCallback callback) {
        self.record("g", battleId, userIds, callback);
    }
}
