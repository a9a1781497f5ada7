/*
 * Feeds scripted event lines to play and compares the lines it prints, so each test goes through
 * the plug-in's descriptor and every extension named there. Play's output goes straight into a
 * list through add.
 */
package example

import com.intellij.execution.testframework.TestsUIUtil
import kotlin.test.*

// Each job as the host meets it: through the plug-in's descriptor and the example's events.
class BackendTestsJobsTest {
  private fun play(vararg events: String) = buildList { play(events.asSequence(), ::add) }

  @Test
  fun notificationFilterBlocksOnlyTestRunnerGroup() {
    assertEquals(listOf("blocked true", "blocked false"), play("notify ${TestsUIUtil.getNotificationGroup().displayId}", "notify Build"))
  }

  @Test
  fun selectionGivesTestNavigatableAndLocation() {
    // The first four output lines come from the run and build events. Selecting b in run 7 and c
    // in run 9 each give three lines. An unknown id, a URL from another run and a missing URL each
    // give empty.
    assertEquals(
      listOf("b", "c").flatMap { listOf("test: test $it", "navigatables: [Navigatable(url=$it)]", "location: Location(url=$it)") } + List(3) { "empty" },
      play("run 7 JUnit true a b", "build 9 maven JUnit true c", "select 7 b", "select 9 c", "select 8 a", "select 7 c", "select 7").drop(4),
    )
  }

  @Test
  fun consoleSupportNamesFrameworkAndFindsEditorConsole() {
    // Build 8 and build 9 are the same event, and only the gradle console manager registered
    // between them changes the answers; dropLast(1) removes build 9's editor line.
    assertEquals(
      listOf(
        "framework JUnit, id-based true", "editor console: controller null, guest null",
        "framework , id-based false", "editor console: controller ConsoleViewImpl, guest null",
        "framework TestNG, id-based false",
      ),
      play("run 7 JUnit true a", "build 8 gradle TestNG false a", "manager gradle", "build 9 gradle TestNG false a").dropLast(1),
    )
  }
}
