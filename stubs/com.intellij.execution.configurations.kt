// IDE host stand-in
package com.intellij.execution.configurations

interface RunProfile
