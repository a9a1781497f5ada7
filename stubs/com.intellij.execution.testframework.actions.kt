// IDE host stand-in
package com.intellij.execution.testframework.actions

import com.intellij.execution.*
import com.intellij.execution.testframework.*

interface ConsolePropertiesProvider {
  fun createTestConsoleProperties(executor: Executor): TestConsoleProperties?
}
