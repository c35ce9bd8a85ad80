// Stand-in for Tencent's conference invitation manager: the reject reason type the project passes on.
package com.tencent.cloud.tuikit.engine.extension;

public interface TUIConferenceInvitationManager {
    class RejectedReason {}
}
