// Stand-in for the atomicx video recorder's core interface: the snapshot listener type the project passes on.
package io.trtc.tuikit.atomicx.videorecorder.core;

public interface IVideoRecorderCoreInterface {
    interface ISnapshotListener {}
}
