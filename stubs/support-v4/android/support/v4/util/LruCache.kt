// Stands in for android.support.v4.util.LruCache of the pre-AndroidX support library, which the served
// android-maps-utils 0.5 (its clustering algorithm cache) is built against; it is AndroidX's LruCache under the
// old name.
package android.support.v4.util

open class LruCache<K : Any, V : Any>(maxSize: Int) : androidx.collection.LruCache<K, V>(maxSize)
