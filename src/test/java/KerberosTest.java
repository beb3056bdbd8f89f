/*
 * Runs the authentication mode against a real KDC that a shell script starts for one realm, user
 * and password, then types credentials into the login window and checks the result. The KDC lives
 * for the whole class; each test builds its own Tracker, which stop closes afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The login of the authentication mode against a real KDC: the stand-in domain controller. */
public class KerberosTest {
    private static Path kdc;
    private Tracker tracker;

    @BeforeClass
    public static void startKdc() throws Exception {
        // The script takes the port, realm, user and password; it must exit with 0 and print on
        // stdout the directory that holds kdc.pid.
        Process start = new ProcessBuilder("stubs/start_kdc.sh", "88", "TRACKER.TEST", "alice", "secret").start();
        assertEquals("the KDC's start: " + new String(start.getErrorStream().readAllBytes()), 0, start.waitFor());
        kdc = Paths.get(new String(start.getInputStream().readAllBytes()).trim());
    }

    @AfterClass
    public static void stopKdc() throws Exception {
        new ProcessBuilder("kill", Files.readString(kdc.resolve("kdc.pid")).trim()).start().waitFor();
    }

    @After
    public void stop() {
        tracker.close();
    }

    /**
     * The click is queued on the event thread and not awaited, so callers wait for its effects
     * themselves.
     */
    private LoginForm login(String password) throws Exception {
        LoginForm login = Tracker.window(LoginForm.class);
        login.username.setText("alice");
        login.password.setText(password);
        Tracker.click(login.login_button);
        return login;
    }

    @Test
    public void theRightPasswordOpensTheTimerForThatUser() throws Exception {
        tracker = new Tracker("authentication", "--realm", "TRACKER.TEST", "--kdc", "127.0.0.1").start();
        login("secret");
        assertEquals("alice", Tracker.window(TimerForm.class).user.getText());
        Tracker.await("the start", () -> tracker.events().size() == 2);
        assertTrue(tracker.log().get(0).startsWith("alice,"));
    }

    @Test
    public void aWrongPasswordIsShownAndTheNextTryCanPass() throws Exception {
        tracker = new Tracker("authentication", "--realm", "TRACKER.TEST", "--kdc", "127.0.0.1").start();
        LoginForm login = login("wrong");
        // Both conditions are needed: the error text alone would not show that the form stays open
        // for another try.
        Tracker.await("the error", () -> login.error.getText().startsWith("Login failed") && login.isShowing());
        Tracker.await("login_failed", () -> tracker.ruby("Application.instance.state").equals("login_failed"));
        // A refused login must log nothing, not even tracker_opened.
        assertTrue(tracker.events().isEmpty());
        login("secret");
        Tracker.await("the timer", () -> tracker.ruby("Application.instance.state").equals("tracker_running"));
    }
}
