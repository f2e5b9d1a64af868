// Stands in for androidx.databinding.DataBindingComponent (normally generated per app by the
// data-binding compiler): the holder of instance BindingAdapters. This app has none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
