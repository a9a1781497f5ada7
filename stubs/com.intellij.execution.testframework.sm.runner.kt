// IDE host stand-in
package com.intellij.execution.testframework.sm.runner

import com.intellij.execution.*
import com.intellij.execution.testframework.*
import com.intellij.openapi.project.*
import com.intellij.psi.search.*

class SMTestProxy(locationUrl: String?, val children: List<SMTestProxy> = emptyList()) : AbstractTestProxy(locationUrl) {
  var parent: SMTestProxy? = null
  var testConsoleProperties: TestConsoleProperties? = null
  val allTests: List<SMTestProxy> get() = listOf(this) + children.flatMap { it.allTests }

  init {
    children.forEach { it.parent = this }
  }

  fun getRoot(): SMTestProxy = parent?.getRoot() ?: this

  // Here any URL becomes a Location, whereas the platform's locator lookup can give null.
  fun getLocation(project: Project, scope: GlobalSearchScope) = locationUrl?.let(::Location)
}

class SMTRunnerConsoleProperties(val testFrameworkName: String, val isIdBasedTestTree: Boolean) : TestConsoleProperties()
