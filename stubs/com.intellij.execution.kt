// IDE host stand-in
package com.intellij.execution

import com.intellij.openapi.actionSystem.*

data class Location(val url: String) {
  companion object {
    val DATA_KEY = DataKey<Location>("location")
  }
}

class Executor
