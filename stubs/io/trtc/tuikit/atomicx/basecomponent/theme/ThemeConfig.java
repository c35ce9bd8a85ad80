// Stand-in for the atomicx UI kit's ThemeConfig: a(), its composition default, gives nothing here; the host's UI kit supplies it.
package io.trtc.tuikit.atomicx.basecomponent.theme;

public class ThemeConfig {
    public static Object a() {
        return null;
    }
}
