/*
 * Supplies backend action data for a selected test. It takes the project and the test selection
 * from the snapshot, then uses the selection's execution id and location URL to find the matching
 * SMTestProxy through BackendTestsContentHost. It writes the proxy to the sink eagerly, and writes
 * its navigatable descriptor and Location lazily.
 */
package com.intellij.platform.smRunner.backend.split

import com.intellij.execution.Location
import com.intellij.execution.testframework.AbstractTestProxy
import com.intellij.execution.testframework.TestsUIUtil
import com.intellij.execution.testframework.sm.runner.SMTestProxy
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataSink
import com.intellij.openapi.actionSystem.DataSnapshot
import com.intellij.openapi.project.Project
import com.intellij.psi.search.GlobalSearchScope
import com.jetbrains.rdserver.actions.BackendActionDataProvider
import com.jetbrains.rdserver.actions.BackendDataKeys
import com.jetbrains.rdserver.actions.TestSelection

internal class BackendTestsDataProvider : BackendActionDataProvider {
  override fun dataSnapshot(sink: DataSink, snapshot: DataSnapshot) {
    // If the project, the selection, the location URL or the proxy is missing, the method returns
    // without writing anything to the sink.
    val project = snapshot[CommonDataKeys.PROJECT] ?: return
    val testSelection = snapshot[BackendDataKeys.TEST_SELECTION] ?: return
    val locationUrl = testSelection.selectedLocation ?: return
    val proxy = getProxy(project, testSelection, locationUrl) ?: return

    sink[AbstractTestProxy.DATA_KEY] = proxy
    // Both lazy entries are computed only when asked for. The descriptor is built from the console
    // properties of the proxy's root, not of the proxy itself.
    sink.lazy(CommonDataKeys.NAVIGATABLE_ARRAY) { arrayOf(TestsUIUtil.getOpenFileDescriptor(proxy, proxy.getRoot().testConsoleProperties)) }
    sink.lazy(Location.DATA_KEY) {
      proxy.getLocation(project, GlobalSearchScope.allScope(project))
    }
  }

  private fun getProxy(
    project: Project,
    testSelection: TestSelection,
    locationUrl: String,
  ): SMTestProxy? {
    // Null when this execution id has no proxy for the given location URL.
    return BackendTestsContentHost.getInstance(project).getProxy(testSelection.executionId, locationUrl)
  }
}
