// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent: the hook through
// which instance binding adapters reach a binding. This app's adapters are all static, so it
// names no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
