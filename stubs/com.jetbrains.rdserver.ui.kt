// IDE host stand-in
package com.jetbrains.rdserver.ui

import com.intellij.notification.*
import com.intellij.openapi.client.*
import com.intellij.openapi.project.*

interface BackendNotificationFilter {
  fun blockNotification(notification: Notification, session: ClientAppSession, project: Project?): Boolean
}
