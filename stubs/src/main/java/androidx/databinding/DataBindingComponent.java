// Stand-in for the androidx data binding runtime (not served by Maven Central): the component
// handed to every binding. This app binds no adapters, so it carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
