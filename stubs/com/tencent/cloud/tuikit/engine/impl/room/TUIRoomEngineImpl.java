// Stand-in for Tencent's room engine: each static entry records its name and arguments on the engine it is given.
package com.tencent.cloud.tuikit.engine.impl.room;

import com.tencent.Recorder;
import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.*;
import java.util.ArrayList;
import java.util.HashMap;

public class TUIRoomEngineImpl extends Recorder {
    public static void B(TUIRoomEngineImpl self, boolean framePush, VideoQuality quality, ActionCallback callback) {
        self.record("B", framePush, quality, callback);
    }

    public static void C(TUIRoomEngineImpl self, String api, String json, JsonAPIResponseCallback callback) {
        self.record("C", api, json, callback);
    }

    public static void E(int code, TUIRoomEngineImpl self, ActionCallback callback) {
        self.record("E", code, callback);
    }

    public static void H(TUIRoomEngineImpl self, UserSearchParam param, UserSearchCallback callback) {
        self.record("H", param, callback);
    }

    public static void K(TUIRoomEngineImpl self, SeatMode mode, ActionCallback callback) {
        self.record("K", mode, callback);
    }

    public static void T(TUIRoomEngineImpl self, String id, HashMap<?, ?> values, ActionCallback callback) {
        self.record("T", id, values, callback);
    }

    public static void e0(TUIRoomEngineImpl self, boolean framePush, MediaDevice device, ActionCallback callback) {
        self.record("e0", framePush, device, callback);
    }

    public static void h(TUIRoomEngineImpl self, String userId, Role role, ActionCallback callback) {
        self.record("h", userId, role, callback);
    }

    public static void k0(TUIRoomEngineImpl self, String userId, VideoStreamType type, TUIVideoView view) {
        self.record("k0", userId, type, view);
    }

    public static void n(TUIRoomEngineImpl self, String userId, VideoStreamType type, PlayCallback callback) {
        self.record("n", userId, type, callback);
    }

    public static void q0(TUIRoomEngineImpl self, ArrayList<String> params, ExperimentalAPIResponseCallback callback) {
        self.record("q0", params, callback);
    }

    public static void r0(TUIRoomEngineImpl self, String id, MediaDevice device, ActionCallback callback) {
        self.record("r0", id, device, callback);
    }

    public static void s(TUIRoomEngineImpl self, RoomCustomMessage message, SendCustomMessageCallback callback) {
        self.record("s", message, callback);
    }

    public static void u0(TUIRoomEngineImpl self, VideoStreamType type, RoomVideoEncoderParams params) {
        self.record("u0", type, params);
    }

    public static void v(TUIRoomEngineImpl self, String id, String value, ActionCallback callback) {
        self.record("v", id, value, callback);
    }
}
