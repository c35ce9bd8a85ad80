// Stand-in for the atomicx album picker: each static entry records its name and arguments on the picker or model it is given.
package io.trtc.tuikit.atomicx.albumpicker.impl;

import android.os.Handler;
import com.tencent.Recorder;
import io.trtc.tuikit.atomicx.albumpicker.AlbumPickerModel;
import io.trtc.tuikit.atomicx.albumpicker.interfaces.AlbumPickerListener;
import java.util.ArrayList;

public class AlbumPickerImpl extends Recorder {
    public static void a(ArrayList<?> items, AlbumPickerImpl self, Handler handler, AlbumPickerListener listener) {
        self.record("a", items, handler, listener);
    }

    public static void c(AlbumPickerListener listener, AlbumPickerModel model, int index) {
        model.record("c", listener, index);
    }
}
