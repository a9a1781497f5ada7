// IDE host stand-in
package com.intellij.execution.impl

class ConsoleViewImpl
