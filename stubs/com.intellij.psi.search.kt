// IDE host stand-in
package com.intellij.psi.search

import com.intellij.openapi.project.*

class GlobalSearchScope(val project: Project) {
  companion object {
    fun allScope(project: Project) = GlobalSearchScope(project)
  }
}
