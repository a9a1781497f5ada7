// IDE host stand-in
package com.intellij.build

import com.intellij.execution.ui.*

class BuildView(private val consoleView: ExecutionConsole) : ExecutionConsole {
  fun getConsoleView() = consoleView
}
