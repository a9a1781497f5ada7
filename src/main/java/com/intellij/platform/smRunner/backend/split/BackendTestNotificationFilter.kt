/*
 * Treats a notification as blocked only when its group id exactly equals the display id of the
 * test runner notification group. The session and project arguments are not used, so every other
 * group passes.
 */
package com.intellij.platform.smRunner.backend.split

import com.intellij.execution.testframework.TestsUIUtil
import com.intellij.notification.Notification
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import com.jetbrains.rdserver.ui.BackendNotificationFilter

internal class BackendTestNotificationFilter : BackendNotificationFilter {
  override fun blockNotification(
    notification: Notification,
    session: ClientAppSession,
    project: Project?,
  ): Boolean {
    // Blocks notifications of the test runner notification group
    return notification.groupId == TestsUIUtil.getNotificationGroup().displayId
  }
}
