// Stand-in for Tencent's conference list manager: the value and callback types the project passes on.
package com.tencent.cloud.tuikit.engine.extension;

public interface TUIConferenceListManager {
    class ConferenceInfo {}
    interface FetchConferenceInfoCallback {}
}
