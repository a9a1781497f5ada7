// IDE host stand-in
package com.intellij.execution.ui

import com.intellij.openapi.project.*

interface ExecutionConsole

class RunContentDescriptor(val executionConsole: ExecutionConsole?, val executionId: Long)

class RunContentManager {
  /**
   * Starts empty; IntelliJ lists open run tabs.
   */
  val allDescriptors = ArrayList<RunContentDescriptor>()

  companion object {
    private val managers = HashMap<Project, RunContentManager>()

    fun getInstance(project: Project) = managers.getOrPut(project) { RunContentManager() }
  }
}
