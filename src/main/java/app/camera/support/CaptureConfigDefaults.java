/*
 * Builds one shared default configuration when the class loads. A Selector over the default
 * primary and secondary rules and four more option values go into a ConfigBuilder's options. Those
 * options are then wrapped into the t0_2 held by defaultConfig.
 */
package app.camera.support;

import androidx.camera.core.impl.V0_2;
import androidx.camera.core.impl.i0_2;
import androidx.camera.core.impl.j0_2;
import androidx.camera.core.impl.s0_2;
import androidx.camera.core.impl.t0_2;

import selection.PrimaryRule;
import selection.SecondaryRule;
import selection.Selector;

public final class CaptureConfigDefaults {
    public static final t0_2 defaultConfig;

    static {
        Selector selector = new Selector(PrimaryRule.DEFAULT, SecondaryRule.DEFAULT);

        ConfigBuilder builder = new ConfigBuilder(2);
        builder.options.x(V0_2.G0, 2);
        builder.options.x(j0_2.s0, 0);
        builder.options.x(j0_2.A0, selector);

        builder.options.x(V0_2.M0, Boolean.TRUE);

        builder.options.x(i0_2.r0, InputDefaults.VALUE);

        defaultConfig = new t0_2(s0_2.t(builder.options));
    }
}
