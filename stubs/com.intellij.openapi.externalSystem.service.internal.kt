// IDE host stand-in
package com.intellij.openapi.externalSystem.service.internal

import com.intellij.openapi.externalSystem.model.task.*
import com.intellij.openapi.externalSystem.service.execution.*
import com.intellij.openapi.project.*

class ExternalSystemExecuteTaskTask(
  project: Project,
  settings: ExternalSystemTaskExecutionSettings,
  jvmParametersSetup: String?,
  configuration: ExternalSystemRunConfiguration,
) : ExternalSystemTask {
  // Other arguments ignored; IntelliJ keeps them for running.
  override val externalSystemId = settings.externalSystemId
}
