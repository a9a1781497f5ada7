/*
 * Answers backend questions about a run's test console: which test framework it uses, whether its
 * test tree is id-based, and which console view an editor should attach to. The framework and
 * id-based answers both start from getConsoleProperties. That function prefers properties created
 * by the run configuration and falls back to those held by the console. For external system
 * configurations, the framework is reported only when the task looks like a test run.
 */
package com.intellij.platform.smRunner.backend.split

import com.intellij.build.BuildView
import com.intellij.execution.Executor
import com.intellij.execution.configurations.RunProfile
import com.intellij.execution.impl.ConsoleViewImpl
import com.intellij.execution.testframework.TestConsoleProperties
import com.intellij.execution.testframework.actions.ConsolePropertiesProvider
import com.intellij.execution.testframework.sm.runner.SMTRunnerConsoleProperties
import com.intellij.execution.testframework.sm.runner.ui.SMTRunnerConsoleView
import com.intellij.execution.testframework.ui.BaseTestsOutputConsoleView
import com.intellij.execution.ui.ExecutionConsole
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTask
import com.intellij.openapi.externalSystem.service.execution.DefaultExternalSystemExecutionConsoleManager
import com.intellij.openapi.externalSystem.service.execution.ExternalSystemRunConfiguration
import com.intellij.openapi.externalSystem.service.internal.ExternalSystemExecuteTaskTask
import com.intellij.openapi.externalSystem.util.ExternalSystemUtil
import com.intellij.openapi.project.Project
import com.jetbrains.rdserver.execution.configurations.BackendTestConsoleSupport

internal class SmRunnerBackendTestConsoleSupport : BackendTestConsoleSupport {
  override fun getTestFramework(
    project: Project,
    configuration: RunProfile?,
    executor: Executor,
    console: ExecutionConsole?,
  ): String? {
    val consoleProperties = getConsoleProperties(configuration, executor, console)
    val smTestFramework = consoleProperties?.testFrameworkName
    if (configuration is ExternalSystemRunConfiguration) {
      val task = ExternalSystemExecuteTaskTask(project, configuration.settings, null, configuration)
      // A task whose console manager is the default one is taken as not a test, and gives an empty
      // string rather than null.
      return if (tryGuessIsTest(task)) smTestFramework else ""
    }
    return smTestFramework
  }

  override fun isIdBased(
    project: Project,
    configuration: RunProfile?,
    executor: Executor,
    console: ExecutionConsole?,
  ): Boolean? {
    // Returns null when no console properties are found. Properties that are not
    // SMTRunnerConsoleProperties give false.
    return getConsoleProperties(configuration, executor, console)?.isIdBased
  }

  override fun getConsoleViewForEditor(session: ClientProjectSession, console: ExecutionConsole): ConsoleViewImpl? {
    // Only a controller session gets a console view. It is the inner console of an
    // SMTRunnerConsoleView held inside a BuildView, and every other case returns null.
    if (console is BuildView && console.getConsoleView() is SMTRunnerConsoleView && session.isController) {
      val view = console.getConsoleView() as SMTRunnerConsoleView
      return view.console as ConsoleViewImpl
    }
    return null
  }
}

private fun getConsoleProperties(
  configuration: RunProfile?,
  executor: Executor,
  console: ExecutionConsole?,
): TestConsoleProperties? {
  val consolePropertiesProvider = configuration as? ConsolePropertiesProvider
  // Properties from the configuration count only when they are SMTRunnerConsoleProperties.
  // Otherwise, or when there is no provider, the console's own properties are used if it is a
  // BaseTestsOutputConsoleView.
  return consolePropertiesProvider?.createTestConsoleProperties(executor) as? SMTRunnerConsoleProperties
         ?: (console as? BaseTestsOutputConsoleView)?.properties
}

/**
 * Any console manager other than the default external system one is taken as a sign of a test
 * task.
 */
private fun tryGuessIsTest(task: ExternalSystemTask): Boolean =
  ExternalSystemUtil.getConsoleManagerFor(task) !is DefaultExternalSystemExecutionConsoleManager

private val TestConsoleProperties.isIdBased: Boolean
  get() = (this as? SMTRunnerConsoleProperties)?.isIdBasedTestTree ?: false

private val TestConsoleProperties.testFrameworkName: String?
  get() = (this as? SMTRunnerConsoleProperties)?.testFrameworkName
