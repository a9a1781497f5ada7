// IDE host stand-in
package com.jetbrains.codeWithMe.model

class TestSelectionModel(val executionId: Long, val selectedLocation: String?)
