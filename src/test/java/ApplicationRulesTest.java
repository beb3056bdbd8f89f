/*
 * Loads the Ruby Application class once into a single Tracker runtime that is never started, swaps
 * its side-effecting callbacks for recorders, then drives new instances through event sequences.
 * Each test compares the resulting states and the recorded callbacks with expected strings; since
 * the runtime is shared, each fire replaces $application and its call list.
 */
import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Application's state machine: which events move each run mode, and the callbacks they run. */
public class ApplicationRulesTest {
    private static Tracker tracker;

    @BeforeClass
    public static void load() throws Exception {
        tracker = new Tracker();
        // Reopens Application so each of the five callbacks only appends its own name to @calls,
        // which lets calls() show which callbacks the fired events ran and in what order.
        tracker.ruby("require 'rbconfig'; require 'application'\n"
                + "class Application\n"
                + "  attr_reader :calls\n"
                + "  [:setup, :authenticate_with_server, :close_timer, :lockdown, :unlock].each do |callback|\n"
                + "    define_method(callback) { (@calls ||= []) << callback }\n"
                + "  end\n"
                + "end");
    }

    @AfterClass
    public static void unload() {
        tracker.close();
    }

    /** Fires the events in turn on a new Application in that mode: "event:new state" (or false). */
    private static String fire(String mode, String events) {
        // Each event is sent by name; when it returns false the && short-circuits, so a refused
        // event reads as "event:false", as with the empty run mode below.
        return tracker.ruby("$application = Application.new; $application.run_mode = '" + mode + "'\n"
                + "%w(" + events + ").map { |event| \"#{event}:#{$application.send(event) && $application.state}\" }.join(' ')");
    }

    private static String calls() {
        return tracker.ruby("$application.calls.inspect");
    }

    @Test
    public void readyMovesEachRunModeToItsFirstState() {
        assertEquals("ready:tracker_running", fire("hidden", "ready"));
        assertEquals("ready:tracker_running", fire("visible", "ready"));
        assertEquals("ready:tracker_stopped", fire("visible_interactive", "ready"));
        assertEquals("ready:login", fire("authentication", "ready"));
        assertEquals("[:setup]", calls());
        assertEquals("ready:login", fire("authentication_interactive", "ready"));
        assertEquals("ready:false", fire("", "ready"));
    }

    @Test
    public void loginEventsMoveOnlyTheAuthenticationModes() {
        assertEquals("ready:login check_credentials:wait_authenticating login_failure:login_failed "
                + "check_credentials:wait_authenticating login_success:tracker_running logout:login",
                fire("authentication", "ready check_credentials login_failure check_credentials login_success logout"));
        assertEquals("[:setup, :authenticate_with_server, :unlock, :authenticate_with_server, :close_timer, :lockdown]", calls());
        assertEquals("ready:login check_credentials:wait_authenticating login_success:tracker_stopped start:tracker_running",
                fire("authentication_interactive", "ready check_credentials login_success start"));
        // Visible mode refuses every login event; stop still moves it to tracker_stopped, but
        // start is then refused, while authentication_interactive lets start move tracker_stopped
        // to tracker_running.
        assertEquals("ready:tracker_running check_credentials:false login_failure:false logout:false stop:tracker_stopped start:false",
                fire("visible", "ready check_credentials login_failure logout stop start"));
    }
}
