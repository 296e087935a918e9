// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served by any registry).
// Written in Kotlin rather than Java: kotlinc finds a Java source under stubs/ only where its folder matches its
// package, and the Kotlin code reaches this type through the checked-in databinding classes. A property, so that
// Kotlin reads binding.root on the Java *Binding classes, whose getRoot() implements its getter.
package androidx.viewbinding

import android.view.View

/** Implemented by the generated *Binding classes; getRoot() is the top view of the bound layout. */
interface ViewBinding {
    val root: View
}
