// IDE host stand-in
package com.intellij.openapi.client

class ClientAppSession

class ClientProjectSession(val isController: Boolean)
