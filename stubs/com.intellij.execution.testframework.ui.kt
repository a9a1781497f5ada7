// IDE host stand-in
package com.intellij.execution.testframework.ui

import com.intellij.execution.impl.*
import com.intellij.execution.testframework.*
import com.intellij.execution.ui.*

open class BaseTestsOutputConsoleView(val properties: TestConsoleProperties) : ExecutionConsole {
  val console = ConsoleViewImpl()
}
