/*
 * Editable Extras seeded with the entries of another Extras.
 */
package app.viewmodel

class MutableExtras(initialExtras: Extras = Extras.EmptyExtras) : Extras() {

    init {
        // Copies entries, so later set calls leave initialExtras unchanged.
        map += initialExtras.map
    }

    override fun <T> get(key: ExtrasKey<T>): T? {
        return map[key] as? T?
    }

    operator fun <T> set(key: ExtrasKey<T>, value: T) {
        map[key] = value
    }
}
