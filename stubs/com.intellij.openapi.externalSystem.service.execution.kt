// IDE host stand-in
package com.intellij.openapi.externalSystem.service.execution

import com.intellij.execution.configurations.*
import com.intellij.openapi.externalSystem.model.task.*

class ExternalSystemTaskExecutionSettings(val externalSystemId: String)

class ExternalSystemRunConfiguration(externalSystemId: String) : RunProfile {
  val settings = ExternalSystemTaskExecutionSettings(externalSystemId)
}

fun interface ExternalSystemExecutionConsoleManager {
  fun isApplicableFor(task: ExternalSystemTask): Boolean
}

class DefaultExternalSystemExecutionConsoleManager : ExternalSystemExecutionConsoleManager {
  override fun isApplicableFor(task: ExternalSystemTask) = true
}
