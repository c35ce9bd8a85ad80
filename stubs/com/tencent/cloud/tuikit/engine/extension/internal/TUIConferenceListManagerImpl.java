// Stand-in for Tencent's conference list manager: each static entry records its name and arguments on the manager it is given.
package com.tencent.cloud.tuikit.engine.extension.internal;

import com.tencent.Recorder;
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager.*;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ActionCallback;
import java.util.List;

public class TUIConferenceListManagerImpl extends Recorder {
    public static void f(TUIConferenceListManagerImpl self, String roomId, FetchConferenceInfoCallback callback) {
        self.record("f", roomId, callback);
    }

    public static void g(TUIConferenceListManagerImpl self, String roomId, String value, ActionCallback callback) {
        self.record("g", roomId, value, callback);
    }

    public static void h(TUIConferenceListManagerImpl self, ConferenceInfo info, List<?> userIds, ActionCallback callback) {
        self.record("h", info, userIds, callback);
    }

    public static void i(TUIConferenceListManagerImpl self, ConferenceInfo info, ActionCallback callback) {
        self.record("i", info, callback);
    }

    public static void l(TUIConferenceListManagerImpl self, String roomId, ActionCallback callback) {
        self.record("l", roomId, callback);
    }
}
