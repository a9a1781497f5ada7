// IDE host stand-in
package com.intellij.openapi.actionSystem

import com.intellij.openapi.project.*
import com.intellij.pom.*

class DataKey<T>(val name: String)

object CommonDataKeys {
  val PROJECT = DataKey<Project>("project")
  val NAVIGATABLE_ARRAY = DataKey<Array<Navigatable?>>("navigatables")
}

interface DataContext

class DataSnapshot(private val values: Map<String, Any?>) {
  @Suppress("UNCHECKED_CAST")
  operator fun <T> get(key: DataKey<T>) = values[key.name] as T?
}

class DataSink {
  val entries = LinkedHashMap<String, () -> Any?>()

  operator fun <T : Any> set(key: DataKey<T>, data: T) = lazy(key) { data }

  fun <T : Any> lazy(key: DataKey<T>, data: () -> T?) {
    entries[key.name] = data
  }
}
