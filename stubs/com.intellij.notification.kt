// IDE host stand-in
package com.intellij.notification

class Notification(val groupId: String)

class NotificationGroup(val displayId: String)
