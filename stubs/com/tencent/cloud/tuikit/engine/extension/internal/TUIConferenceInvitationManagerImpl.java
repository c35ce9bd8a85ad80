// Stand-in for Tencent's conference invitation manager: each static entry records its name and arguments on the manager it is given.
package com.tencent.cloud.tuikit.engine.extension.internal;

import com.tencent.Recorder;
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager.RejectedReason;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ActionCallback;
import java.util.List;

public class TUIConferenceInvitationManagerImpl extends Recorder {
    public static void b(TUIConferenceInvitationManagerImpl self, String roomId, RejectedReason reason, ActionCallback callback) {
        self.record("b", roomId, reason, callback);
    }

    public static void g(TUIConferenceInvitationManagerImpl self, String roomId, ActionCallback callback) {
        self.record("g", roomId, callback);
    }

    public static void h(TUIConferenceInvitationManagerImpl self, String roomId, List<?> userIds, ActionCallback callback) {
        self.record("h", roomId, userIds, callback);
    }
}
