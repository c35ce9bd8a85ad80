// Stand-in for Tencent's live list manager: the value and callback types the project passes on.
package com.tencent.cloud.tuikit.engine.extension;

public interface TUILiveListManager {
    class LiveInfo {}
    interface LiveInfoCallback {}
    interface LiveStatisticsCallback {}
}
