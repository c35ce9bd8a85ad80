// Stand-in for Tencent's live gift manager: the callback types the project passes on.
package com.tencent.cloud.tuikit.engine.extension;

public interface TUILiveGiftManager {
    interface GetGiftCountCallback {}
    interface GetGiftListCallback {}
    interface GetLikesCountCallback {}
}
