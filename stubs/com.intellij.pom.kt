// IDE host stand-in
package com.intellij.pom

data class Navigatable(val url: String)
