package com.example.platformcore.utils.reference

/**
 * A replaceable reference to an object, falling back to [fallback] while it holds none.
 */
class ObjectReference<T>(@Volatile private var value: T?, private val fallback: T?) {

    fun get(): T? = value ?: fallback

    fun set(value: T?) {
        this.value = value
    }
}
