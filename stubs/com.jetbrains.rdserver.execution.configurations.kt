// IDE host stand-in
package com.jetbrains.rdserver.execution.configurations

import com.intellij.execution.*
import com.intellij.execution.configurations.*
import com.intellij.execution.impl.*
import com.intellij.execution.ui.*
import com.intellij.openapi.client.*
import com.intellij.openapi.project.*

interface BackendTestConsoleSupport {
  fun getTestFramework(project: Project, configuration: RunProfile?, executor: Executor, console: ExecutionConsole?): String?

  fun isIdBased(project: Project, configuration: RunProfile?, executor: Executor, console: ExecutionConsole?): Boolean?

  fun getConsoleViewForEditor(session: ClientProjectSession, console: ExecutionConsole): ConsoleViewImpl?
}
