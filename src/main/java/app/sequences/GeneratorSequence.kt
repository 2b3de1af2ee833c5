/*
 * Lazy sequence whose first item comes from InitialValueFunction and each later item from
 * nextFunction applied to the previous one; the first null ends it.
 */
package app.sequences

import generator.InitialValueFunction

class GeneratorSequence<T : Any>(private val nextFunction: (T) -> T?) :
    Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2 before the first item, -1 after next() has taken a value, 1 while value holds an
        // unread item, 0 once a null ended the sequence.
        var state = -2 // Initial state
        var value: T? = null

        private fun computeNext() {
            // The first item comes from a fixed supplier, later ones from nextFunction
            @Suppress("UNCHECKED_CAST")
            val next = if (state == -2) InitialValueFunction.INSTANCE.invoke() as T? else nextFunction(value!!)
            value = next
            state = if (next == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) computeNext()
            return state == 1
        }

        override fun next(): T {
            if (state < 0) computeNext()
            if (state == 0) throw NoSuchElementException()
            val result = value!!
            state = -1
            return result
        }
    }
}
