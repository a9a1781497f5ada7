// IDE host stand-in
package com.intellij.execution.testframework.sm.runner.ui

import com.intellij.execution.testframework.*
import com.intellij.execution.testframework.sm.runner.*
import com.intellij.execution.testframework.ui.*

class SMTestRunnerResultsForm(val testsRootNode: SMTestProxy)

class SMTRunnerConsoleView(properties: TestConsoleProperties, root: SMTestProxy) : BaseTestsOutputConsoleView(properties) {
  val resultsViewer = SMTestRunnerResultsForm(root)

  init {
    root.testConsoleProperties = properties
  }
}
