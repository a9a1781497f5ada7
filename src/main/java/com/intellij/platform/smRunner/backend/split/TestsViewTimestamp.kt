/*
 * Carries a test selection, made of an execution id and an optional location URL, as an action
 * timestamp. The timestamp's key is named after the TEST_SELECTION data key, and it is turned back
 * into a TestSelection on request.
 */
package com.intellij.platform.smRunner.backend.split

import com.jetbrains.codeWithMe.model.TestSelectionModel
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.actions.ActionTimestampKey
import com.jetbrains.rdserver.actions.BackendDataKeys
import com.jetbrains.rdserver.actions.TestSelection

class TestsViewTimestamp(executionId: Long, locationUrl: String?)
  : ActionTimestamp<TestSelectionModel>(NAME, TestSelectionModel(executionId, locationUrl)) {
  override fun getData(): TestSelection {
    return TestSelection(model.executionId, model.selectedLocation)
  }

  companion object {
    val NAME: ActionTimestampKey<TestsViewTimestamp, TestSelectionModel> = ActionTimestampKey(BackendDataKeys.TEST_SELECTION.name)
  }
}
