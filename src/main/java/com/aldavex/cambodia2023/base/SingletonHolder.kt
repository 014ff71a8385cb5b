package com.aldavex.cambodia2023.base

/**
 * One lazily created instance per process, built from the first argument passed in.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        // Fast path without the lock; @Volatile makes a built instance visible to other threads.
        instance?.let { return it }
        return synchronized(this) {
            // Checked again under the lock so that two first callers build only one instance. The
            // arg of any later call is ignored.
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
