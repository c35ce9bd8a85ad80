// Stand-in for the atomicx album previewer's item holder: it records the list it is built with.
package io.trtc.tuikit.atomicx.albumpicker.ui.previewer;

import com.tencent.Recorder;
import java.util.List;

public class o extends Recorder {
    public o(List<?> items) {
        record("o", items);
    }
}
