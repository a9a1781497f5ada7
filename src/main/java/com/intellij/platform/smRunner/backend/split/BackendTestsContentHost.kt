/*
 * Finds a test node in a run's content: it takes the first run descriptor with the given execution
 * id, unwraps a build view to the SM test console inside it, then searches the whole tree from the
 * root for the first node with that location URL. A missing run, another console type or no
 * matching URL gives null.
 */
package com.intellij.platform.smRunner.backend.split

import com.intellij.build.BuildView
import com.intellij.execution.testframework.sm.runner.SMTestProxy
import com.intellij.execution.testframework.sm.runner.ui.SMTRunnerConsoleView
import com.intellij.execution.ui.RunContentManager
import com.intellij.openapi.project.Project

internal class BackendTestsContentHost(private val project: Project) {
  fun getProxy(executionId: Long, locationUrl: String): SMTestProxy? {
    val console = RunContentManager.getInstance(project).allDescriptors.firstOrNull { it.executionId == executionId }?.executionConsole
    // A build view may wrap the SM test console.
    val testConsole = (if (console is BuildView) console.getConsoleView() else console) as? SMTRunnerConsoleView ?: return null
    return testConsole.resultsViewer.testsRootNode.allTests.firstOrNull { it.locationUrl == locationUrl }
  }

  companion object {
    /**
     * Makes a new host on each call; a host keeps only the project, so any two hosts for one
     * project answer alike.
     */
    fun getInstance(project: Project) = BackendTestsContentHost(project)
  }
}
