// IDE host stand-in
package com.intellij.openapi.externalSystem.model.task

interface ExternalSystemTask {
  val externalSystemId: String
}
