package com.melrarex.app.ui

/** Maps a list index to the key of the item at that index. */
class ItemKeyAtIndex(private val key: (Any?)->Any, private val items: List<*>) : (Int)->Any {
    /**
     * The index must be within items; an out-of-range index throws rather than returning a key.
     */
    override operator fun invoke(index: Int) = key(items[index])
}
