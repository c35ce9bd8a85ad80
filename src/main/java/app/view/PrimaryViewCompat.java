/*
 * Final subclass of K_2 that adds no members of its own.
 */
package app.view;

import androidx.core.view.K_2;

public final class PrimaryViewCompat extends K_2 {}
