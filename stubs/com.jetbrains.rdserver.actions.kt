// IDE host stand-in
package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.*
import com.jetbrains.rd.ide.model.*

class TestSelection(val executionId: Long, val selectedLocation: String?)

object BackendDataKeys {
  val TEST_SELECTION = DataKey<TestSelection>("testSelection")
}

interface BackendActionDataProvider {
  fun dataSnapshot(sink: DataSink, snapshot: DataSnapshot)
}

class ActionTimestampKey<T, M>(val name: String)

abstract class ActionTimestamp<M>(val key: ActionTimestampKey<*, M>, val model: M) {
  abstract fun getData(): Any?
}

class ActionTimestampSet(vararg val timestamps: ActionTimestamp<*>) {
  companion object {
    val EMPTY = ActionTimestampSet()
  }
}

interface BackendActionTimestampProvider {
  fun createSet(dataContext: DataContext): ActionTimestampSet

  fun createSet(setModel: ActionTimestampSetModel): ActionTimestampSet
}
