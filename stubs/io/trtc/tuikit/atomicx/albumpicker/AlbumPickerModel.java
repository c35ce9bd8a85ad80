// Stand-in for the atomicx album picker's item model; AlbumPickerImpl.c records its calls on it.
package io.trtc.tuikit.atomicx.albumpicker;

import com.tencent.Recorder;

public class AlbumPickerModel extends Recorder {}
