// The IDE host's part: loads the plug-in and plays the events read from standard input.
package example

import com.intellij.build.*
import com.intellij.execution.*
import com.intellij.execution.testframework.sm.runner.*
import com.intellij.execution.testframework.sm.runner.ui.*
import com.intellij.execution.ui.*
import com.intellij.notification.*
import com.intellij.openapi.actionSystem.*
import com.intellij.openapi.client.*
import com.intellij.openapi.externalSystem.service.execution.*
import com.intellij.openapi.externalSystem.util.*
import com.intellij.openapi.project.*
import com.jetbrains.codeWithMe.model.*
import com.jetbrains.rd.ide.model.*
import com.jetbrains.rdserver.actions.*
import com.jetbrains.rdserver.execution.configurations.*
import com.jetbrains.rdserver.ui.*

fun main() = play(generateSequence(::readLine), ::println)

/**
 * Instantiates every class named in an implementation attribute of /META-INF/plugin.xml once, then
 * handles each input line by its first space-separated word and skips lines whose first word it
 * does not know. Each call makes a new Project, so run content does not carry over between calls,
 * while console managers stay in a global list.
 */
fun play(events: Sequence<String>, out: (String) -> Unit) {
  val descriptor = Project::class.java.getResource("/META-INF/plugin.xml")!!.readText()
  // The match is non-greedy, so each attribute is matched separately. A missing class or one
  // without a no-argument constructor throws before any event is read.
  val extensions = Regex("implementation=\"(.+?)\"").findAll(descriptor).map {
    Class.forName(it.groupValues[1]).getDeclaredConstructor().newInstance()
  }.toList()
  val project = Project()
  for (line in events) {
    val w = line.split(" ")
    when (w[0]) {
      "run", "build" -> {
        // The layouts are run <id> <framework> <idBased> <urls...> and build <id> <system>
        // <framework> <idBased> <urls...>; for build 9 maven JUnit true c, r is [JUnit, true, c].
        val configuration = if (w[0] == "build") ExternalSystemRunConfiguration(w[2]) else null
        val r = w.drop(if (configuration == null) 2 else 3)
        // The root node has no URL and one child per remaining word; only the word true, in any
        // letter case, makes the tree id-based.
        val view = SMTRunnerConsoleView(SMTRunnerConsoleProperties(r[0], r[1].toBoolean()), SMTestProxy(null, r.drop(2).map(::SMTestProxy)))
        // An external system run's content is a build view wrapping the test console.
        val console = if (configuration == null) view else BuildView(view)
        RunContentManager.getInstance(project).allDescriptors += RunContentDescriptor(console, w[1].toLong())
        for (it in extensions.filterIsInstance<BackendTestConsoleSupport>()) {
          // Asks once as the controller and once as a guest, and prints the console's simple class
          // name or null.
          fun editor(controller: Boolean) = it.getConsoleViewForEditor(ClientProjectSession(controller), console)?.javaClass?.simpleName
          out("framework ${it.getTestFramework(project, configuration, Executor(), view)}, id-based ${it.isIdBased(project, configuration, Executor(), view)}")
          out("editor console: controller ${editor(true)}, guest ${editor(false)}")
        }
      }
      "manager" -> ExternalSystemUtil.consoleManagers += ExternalSystemExecutionConsoleManager { it.externalSystemId == w[1] }
      "select" -> {
        val setModel = ActionTimestampSetModel(listOf(TestSelectionModel(w[1].toLong(), w.getOrNull(2))))
        val data = mutableMapOf<String, Any?>(CommonDataKeys.PROJECT.name to project)
        // Each timestamp's data goes under its key's name next to the project, so a later
        // timestamp with the same key replaces an earlier one.
        for (it in extensions.filterIsInstance<BackendActionTimestampProvider>()) it.createSet(setModel).timestamps.forEach { data[it.key.name] = it.getData() }
        val sink = DataSink()
        for (it in extensions.filterIsInstance<BackendActionDataProvider>()) it.dataSnapshot(sink, DataSnapshot(data))
        // Values are computed only here, in insertion order; arrays become lists so they print as
        // [..] rather than as an identity string.
        for ((name, value) in sink.entries) out("$name: ${value().let { (it as? Array<*>)?.toList() ?: it }}")
        if (sink.entries.isEmpty()) out("empty")
      }
      "notify" -> for (it in extensions.filterIsInstance<BackendNotificationFilter>()) {
        // The group id is all text after the first space, so notify Build gives Build.
        out("blocked ${it.blockNotification(Notification(line.substringAfter(' ')), ClientAppSession(), project)}")
      }
    }
  }
}
