/*
 * Exercises each run mode end to end, either launching the usage_tracker executable as a process
 * or running main.rb in a Tracker's JRuby runtime inside this JVM, where its Swing windows can be
 * found and driven. Tests check the windows, the state of Application.instance and the
 * comma-separated usage_tracker.log, whose seventh field is the event. The tracker made by run is
 * closed after each test; tests that start a second one close the first themselves.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import javax.swing.WindowConstants;
import org.junit.After;
import org.junit.Test;

/** The run modes, each started as a user starts it, through main.rb. */
public class TrackerTest {
    private Tracker tracker;

    /**
     * Only builds the runtime; tests call start when ready, after placing any config file in its
     * directory.
     */
    private Tracker run(String... args) throws Exception {
        tracker = new Tracker(args);
        return tracker;
    }

    @After
    public void stop() {
        if (tracker != null) {
            tracker.close();
        }
    }

    @Test
    public void hiddenLogsTheTrackerOpenThenClosedOnSigterm() throws Exception {
        Path dir = Files.createTempDirectory("hidden");
        Process process = Tracker.launch(dir, "hidden", "--equipment", "EQ-1");
        Path log = dir.resolve("usage_tracker.log");
        // A non-empty log means tracker_opened has been written, which terminate relies on.
        Tracker.await("tracker_opened", () -> Files.exists(log) && log.toFile().length() > 0);
        Tracker.terminate(process);
        assertTrue(Files.readString(dir.resolve("output.txt")).contains("Exiting..."));
        // Field 0 is the user, 1 must be non-empty, 2 a fixed site name, 6 the event and 7 the
        // equipment; the -1 limit keeps trailing empty fields so these indexes hold.
        String[] opened = Files.readAllLines(log).get(0).split(",", -1);
        assertEquals("alice", opened[0]);
        assertFalse(opened[1].isEmpty());
        assertEquals(Arrays.asList("Eastmoor", "tracker_opened", "EQ-1"), Arrays.asList(opened[2], opened[6], opened[7]));
        assertEquals("tracker_closed", Files.readAllLines(log).get(1).split(",", -1)[6]);
    }

    @Test
    public void visibleOpensTheTimerRunning() throws Exception {
        run("visible", "--equipment", "EQ-1").start();
        TimerForm timer = Tracker.window(TimerForm.class);
        Tracker.await("the time to count", () -> !timer.elapsed.getText().equals("00:00:00"));
        assertEquals("alice", timer.user.getText());
        // Plain visible mode hides both start and logout.
        assertFalse(timer.start_button.isVisible() || timer.logout_button.isVisible());
        assertEquals(Arrays.asList("tracker_opened", "application_opened"), tracker.events());
        assertTrue(tracker.log().get(1).endsWith(",EQ-1"));
    }

    @Test
    public void visibleInteractiveStartsOnYesThenLogsStopAndStart() throws Exception {
        run("visible", "--interactive").start();
        TimerForm timer = Tracker.window(TimerForm.class);
        // Interactive mode opens the timer stopped and asks a question; Yes starts it.
        assertEquals("tracker_stopped", tracker.ruby("Application.instance.state"));
        Tracker.answer("Yes");
        Tracker.await("the timer to run", () -> tracker.ruby("Application.instance.state").equals("tracker_running"));
        Tracker.click(timer.stop_button);
        Tracker.await("the stop", () -> tracker.ruby("Application.instance.state").equals("tracker_stopped"));
        // The state changes before the form catches up, so the test waits for start to be enabled
        // rather than clicking at once.
        Tracker.await("the button to follow", timer.start_button::isEnabled);
        Tracker.click(timer.start_button);
        Tracker.await("the start", () -> tracker.events().size() == 4);
        // Each start logs application_opened and each stop application_closed, while
        // tracker_opened appears once.
        assertEquals(Arrays.asList("tracker_opened", "application_opened", "application_closed", "application_opened"), tracker.events());
    }

    @Test
    public void visibleInteractiveNoLeavesTheTimerStopped() throws Exception {
        run("visible", "--interactive").start();
        Tracker.answer("No");
        assertEquals("tracker_stopped", tracker.ruby("Application.instance.state"));
        // Answering No leaves only tracker_opened, with no application_opened.
        assertEquals(Collections.singletonList("tracker_opened"), tracker.events());
    }

    @Test
    public void closingTheRunningTimerStopsIt() throws Exception {
        run("visible").start();
        TimerForm timer = Tracker.window(TimerForm.class);
        Tracker.await("the start", () -> tracker.events().size() == 2);
        // Sends the closing event a window manager would send, on the event thread, instead of
        // disposing the window.
        javax.swing.SwingUtilities.invokeLater(() -> timer.dispatchEvent(new java.awt.event.WindowEvent(timer, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        // Closing a running timer logs application_closed and stops it without ending the tracker.
        Tracker.await("the stop", () -> tracker.events().size() == 3);
        assertEquals("application_closed", tracker.events().get(2));
        assertEquals("tracker_stopped", tracker.ruby("Application.instance.state"));
    }

    @Test
    public void configRunsTheCommandThatItsFileNames() throws Exception {
        run("config");
        // tracker.conf must be in place before start, as config with no file name reads it from
        // the working directory.
        Files.copy(Paths.get("tracker.conf"), tracker.dir.resolve("tracker.conf"));
        tracker.start();
        Tracker.window(TimerForm.class);
        Tracker.await("the start", () -> tracker.events().size() == 2);
        assertTrue(tracker.log().get(0).endsWith(",tracker_opened,EQ-1"));
        // A second tracker follows, so the first is closed here; the @After method closes only the
        // last.
        tracker.close();

        run("config", "login.yml");
        // Keys mirror the command-line options, with arg naming the command; capture_budget shows
        // the budget field and no_password hides the password.
        Files.write(tracker.dir.resolve("login.yml"), Arrays.asList("arg: authentication", "realm: R", "kdc: K", "no_password: true", "capture_budget: true"));
        tracker.start();
        LoginForm login = Tracker.window(LoginForm.class);
        assertTrue(login.budget.isVisible());
        assertFalse(login.password.isVisible());
        assertEquals("login", tracker.ruby("Application.instance.state"));
    }

    @Test
    public void configRefusesAFileThatIsNotAMapping() throws Exception {
        run("config", "list.yml");
        Files.write(tracker.dir.resolve("list.yml"), Arrays.asList("- hidden", "- visible"));
        tracker.start();
        Tracker.await("the end", () -> !tracker.running());
        assertTrue(tracker.output().contains("Error reading config file. Contact Acme support for more information"));
        // A refused file ends the program before the application leaves its loading state.
        assertEquals("loading", tracker.ruby("Application.instance.state"));
    }

    @Test
    public void authenticationLogsInTheTypedUserAndLogsOut() throws Exception {
        run("authentication", "--realm", "R", "--kdc", "K", "--no_password", "--capture_budget", "--capture_investigator").start();
        LoginForm login = Tracker.window(LoginForm.class);
        assertFalse(login.password.isVisible());
        login.username.setText("bob");
        login.budget.setText("B-42");
        login.investigator.setText("Dr Smith");
        Tracker.click(login.login_button);
        TimerForm timer = Tracker.window(TimerForm.class);
        assertEquals(Arrays.asList("bob", "B-42", "Dr Smith"), Arrays.asList(timer.user.getText(), timer.budget.getText(), timer.investigator.getText()));
        Tracker.await("the start", () -> tracker.events().size() == 2);
        assertTrue(tracker.log().get(0).startsWith("bob,"));
        // Budget and investigator follow the site name as fields 3 and 4 of the log line.
        assertTrue(tracker.log().get(0).contains(",Eastmoor,B-42,Dr Smith,"));

        Tracker.click(timer.logout_button);
        Tracker.await("the login window", login::isShowing);
        assertFalse(timer.isShowing());
        // Logging out clears the typed user name and budget, so the next user starts from empty
        // fields.
        assertEquals("", login.username.getText() + login.budget.getText());
        assertEquals(Arrays.asList("tracker_opened", "application_opened", "tracker_closed"), tracker.events());
    }

    @Test
    public void authenticationInteractiveLocksDownTheLoginThenAsks() throws Exception {
        run("authentication", "--realm", "R", "--kdc", "K", "--no_password", "--interactive", "--lockdown").start();
        LoginForm login = Tracker.window(LoginForm.class);
        // Lockdown takes effect after the window appears, so the test waits for its bounds to
        // equal the whole screen.
        Tracker.await("the lockdown", () -> login.getBounds().equals(login.getGraphicsConfiguration().getBounds()));
        assertTrue(login.isAlwaysOnTop());
        assertEquals(WindowConstants.DO_NOTHING_ON_CLOSE, login.getDefaultCloseOperation());
        login.username.setText("carol");
        Tracker.click(login.login_button);
        Tracker.answer("Yes");
        Tracker.await("the start", () -> tracker.events().size() == 2);
        // Answering unlocks the login window, taking it off always-on-top.
        assertFalse(login.isAlwaysOnTop());
        assertEquals("tracker_running", tracker.ruby("Application.instance.state"));
    }

    @Test
    public void aMissingOptionUnknownCommandOrHelpEndsWithAMessage() throws Exception {
        run("authentication", "--kdc", "K").start();
        Tracker.await("the end", () -> !tracker.running());
        assertTrue(tracker.output().contains("'--realm'"));
        tracker.close();

        // An unknown command prints the error and then the command list, which includes the
        // authentication mode's description.
        run("frobnicate").start();
        Tracker.await("the end", () -> !tracker.running());
        assertTrue(tracker.output().contains("Could not find command \"frobnicate\""));
        assertTrue(tracker.output().contains("Require users to authenticate"));
        tracker.close();

        run("help", "authentication").start();
        Tracker.await("the end", () -> !tracker.running());
        // help for one command prints its option table and its extra notes.
        assertTrue(tracker.output().contains("--realm (required)       # Domain controller realm setting"));
        assertTrue(tracker.output().contains("Ctrl-Alt-Del when the login window is open"));
    }
}
