/*
 * Empty final class with no members, so nothing here ever runs.
 */
package androidx.camera.camera2.internal.compat.params;

public final class ParamsPlaceholderG {
}
