/*
 * Stand-in for tagview's DataTransform (com.github.tommykw:tagview, not served): the text of a tag.
 */
package com.github.tommykw.tagview

interface DataTransform<T> {
    fun transfer(item: T): String
}
