// Stand-in for the androidx data-binding runtime, which no registry serves. The real interface is
// generated per app to carry instance binding adapters; this app uses none, so it is empty.
package androidx.databinding;

/** The component passed through the binding factories; no instance adapters are used here. */
public interface DataBindingComponent {
}
