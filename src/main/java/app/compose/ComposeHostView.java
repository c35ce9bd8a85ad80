/*
 * Final subclass of q_2 implementing o_2, exposing one public p_2 field, composeView.
 */
package app.compose;

import androidx.compose.ui.node.o_2;
import androidx.compose.ui.platform.p_2;
import androidx.compose.ui.q_2;

public final class ComposeHostView extends q_2 implements o_2 {

    public p_2 composeView;
}
