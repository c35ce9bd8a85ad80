// Stand-in for Tencent's room engine definitions: the value and callback types the project passes on.
package com.tencent.cloud.tuikit.engine.room;

public class TUIRoomDefine {
    public interface ActionCallback {}
    public interface ExperimentalAPIResponseCallback {}
    public interface JsonAPIResponseCallback {}
    public interface PlayCallback {}
    public interface SendCustomMessageCallback {}
    public interface UserSearchCallback {}
    public static class MediaDevice {}
    public static class Role {}
    public static class RoomCustomMessage {}
    public static class RoomVideoEncoderParams {}
    public static class SeatMode {}
    public static class UserSearchParam {}
    public static class VideoQuality {}
    public static class VideoStreamType {}
}
