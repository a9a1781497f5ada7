// IDE host stand-in
package com.intellij.execution.testframework

import com.intellij.notification.*
import com.intellij.openapi.actionSystem.*
import com.intellij.pom.*

abstract class AbstractTestProxy(val locationUrl: String?) {
  override fun toString() = "test $locationUrl"

  companion object {
    val DATA_KEY = DataKey<AbstractTestProxy>("test")
  }
}

open class TestConsoleProperties

object TestsUIUtil {
  fun getNotificationGroup() = NotificationGroup("Test Runner")

  /**
   * Ignores properties; IntelliJ resolves the proxy location using them.
   */
  fun getOpenFileDescriptor(proxy: AbstractTestProxy, properties: TestConsoleProperties?) =
    proxy.locationUrl?.let(::Navigatable)
}
