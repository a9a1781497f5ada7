// IDE host stand-in
package com.jetbrains.rd.ide.model

class ActionTimestampSetModel(val models: List<Any>)
