/*
 * Builds action timestamp sets for the test view. A data context always yields the empty set. A
 * set model yields a TestsViewTimestamp made from its first TestSelectionModel.
 */
package com.intellij.platform.smRunner.backend.split

import com.intellij.openapi.actionSystem.DataContext
import com.jetbrains.codeWithMe.model.TestSelectionModel
import com.jetbrains.rd.ide.model.ActionTimestampSetModel
import com.jetbrains.rdserver.actions.ActionTimestampSet
import com.jetbrains.rdserver.actions.BackendActionTimestampProvider

internal class BackendTestsViewTimestampProvider : BackendActionTimestampProvider {
  override fun createSet(dataContext: DataContext): ActionTimestampSet {
    // On the backend side it's always empty
    return ActionTimestampSet.EMPTY
  }

  override fun createSet(setModel: ActionTimestampSetModel): ActionTimestampSet {
    // Models of other types are skipped. If no model is a TestSelectionModel, the result is empty.
    val timestampModel = setModel.models.firstOrNull { it is TestSelectionModel } as? TestSelectionModel
    if (timestampModel == null) {
      return ActionTimestampSet.EMPTY
    }

    return ActionTimestampSet(TestsViewTimestamp(timestampModel.executionId, timestampModel.selectedLocation))
  }
}
