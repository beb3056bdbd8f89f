/*
 * Starts a Python server once for the class on a free port with API key KEY, its combined output
 * captured in a temp file that the tests read to see what the tracker posted. One test launches
 * the real tracker and checks the posted close and the local log; the other tries a wrong key and
 * a port where nothing listens.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Remote logging, as CLI sets it up with --server and --apikey, against the stand-in server. */
public class RemoteLoggerTest {
    private static Process server;
    private static Path serverOutput;
    private static int port;

    /**
     * Binding to port 0 makes the system choose an unused port, which is read before the socket
     * closes and frees it.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        port = freePort();
        serverOutput = Files.createTempFile("server", ".txt");
        server = new ProcessBuilder("python3", "stubs/tracker_server.py", "--port", String.valueOf(port), "--apikey", "KEY")
                .redirectErrorStream(true).redirectOutput(serverOutput.toFile()).start();
        // The server counts as ready once it has written "listening" to its output.
        Tracker.await("the server", () -> server.isAlive() && Files.readString(serverOutput).contains("listening"));
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    /**
     * Returns the first output line that starts with the action and a space, or null while none
     * has been written.
     */
    private static String session(String action) throws Exception {
        for (String line : Files.readAllLines(serverOutput)) {
            if (line.startsWith(action + " ")) {
                return line;
            }
        }
        return null;
    }

    @Test
    public void hiddenPostsTheSessionOpenThenClosedAndLogsItToo() throws Exception {
        Path dir = Files.createTempDirectory("remote");
        Process process = Tracker.launch(dir, "hidden", "--server", "http://127.0.0.1:" + port, "--apikey", "KEY", "--equipment", "EQ-1");
        Tracker.await("the session to open", () -> session("open") != null);
        Tracker.terminate(process);
        Tracker.await("the session to close", () -> session("close") != null);
        String closed = session("close");
        // The close record must repeat the user, equipment, api_version and authenticated flag,
        // and carry the opened field, so one line describes the whole session.
        for (String field : new String[] {"\"username\": \"alice\"", "\"equipment\": \"EQ-1\"", "\"api_version\": \"1.2\"", "\"authenticated\": true", "\"opened\": "}) {
            assertTrue(closed + " has " + field, closed.contains(field));
        }
        // The local file log is kept alongside the remote posts: exactly an open line and a close
        // line for the same user and equipment.
        String[] log = Files.readAllLines(dir.resolve("usage_tracker.log")).toArray(new String[0]);
        assertEquals(2, log.length);
        assertTrue(log[0].startsWith("alice,") && log[0].endsWith(",tracker_opened,EQ-1"));
        assertTrue(log[1].startsWith("alice,") && log[1].endsWith(",tracker_closed,EQ-1"));
    }

    @Test
    public void aRefusedKeyOrNoServerIsReportedAndTheFileLogGoesOn() throws Exception {
        // The first URL reaches the server, which refuses the WRONG key; the second is a newly
        // chosen port that was released, so the connection itself fails.
        for (String url : new String[] {"http://127.0.0.1:" + port, "http://127.0.0.1:" + freePort()}) {
            try (Tracker tracker = new Tracker("hidden", "--server", url, "--apikey", "WRONG").start()) {
                Tracker.await("tracker_opened", () -> tracker.events().contains("tracker_opened"));
                Tracker.await("the report", () -> tracker.output().contains("Could not send notification to remote server: "));
                // Either failure is only printed: the file log still gets tracker_opened and the
                // program thread keeps running.
                assertTrue(tracker.running());
            }
        }
    }
}
