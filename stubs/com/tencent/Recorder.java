// Stand-in helper for Tencent's room SDK: the SDK objects record each entry point's name and arguments here.
package com.tencent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Recorder {
    /** One entry a call: the entry point's name, then its arguments. */
    public final List<List<Object>> calls = new ArrayList<>();

    public void record(Object... call) {
        calls.add(Arrays.asList(call));
    }
}
