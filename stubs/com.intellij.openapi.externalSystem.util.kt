// IDE host stand-in
package com.intellij.openapi.externalSystem.util

import com.intellij.openapi.externalSystem.model.task.*
import com.intellij.openapi.externalSystem.service.execution.*

object ExternalSystemUtil {
  val consoleManagers = ArrayList<ExternalSystemExecutionConsoleManager>()

  // Here managers come from a list, whereas the platform reads an extension point.
  fun getConsoleManagerFor(task: ExternalSystemTask) =
    consoleManagers.firstOrNull { it.isApplicableFor(task) } ?: DefaultExternalSystemExecutionConsoleManager()
}
