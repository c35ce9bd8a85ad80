// Stand-in for the atomicx UI kit's AppBuilder: a(), its composition default, gives nothing here; the host's UI kit supplies it.
package io.trtc.tuikit.atomicx.basecomponent.config;

public class AppBuilder {
    public static Object a() {
        return null;
    }
}
