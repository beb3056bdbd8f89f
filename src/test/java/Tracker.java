import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;

/**
 * One run of the tracker inside the test's JVM: a new JRuby runtime, working in a directory of
 * its own as user "alice", that requires main.rb with the given command line on a thread of its own.
 */
class Tracker implements AutoCloseable {
    final Path dir;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final Ruby runtime;

    /** A runtime for this command line; start runs it. */
    Tracker(String... args) throws IOException {
        dir = Files.createTempDirectory("tracker");
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setCurrentDirectory(dir.toString());
        Map<String, String> environment = new HashMap<>(System.getenv());
        environment.put("USER", "alice");
        config.setEnvironment(environment);
        PrintStream out = new PrintStream(output, true);
        config.setOutput(out);
        config.setError(out);
        runtime = Ruby.newInstance(config);
    }

    /** Starts the launcher as a user does, in that directory, its output going to output.txt there. */
    static Process launch(Path dir, String... args) throws IOException {
        List<String> command = new ArrayList<>(List.of(Paths.get("usage_tracker").toAbsolutePath().toString()));
        command.addAll(List.of(args));
        ProcessBuilder builder = new ProcessBuilder(command).directory(dir.toFile());
        builder.environment().put("USER", "alice");
        return builder.redirectErrorStream(true).redirectOutput(dir.resolve("output.txt").toFile()).start();
    }

    /** Ends a launched tracker as SIGTERM does, once it has had time to add its shutdown hook,
     *  which it does just after it logs tracker_opened. */
    static void terminate(Process process) throws Exception {
        Thread.sleep(3000);
        process.destroy();
        if (!process.waitFor(30, TimeUnit.SECONDS)) {
            throw new AssertionError("the tracker did not end");
        }
    }

    Tracker start() {
        ruby("$program = Thread.new { begin; require 'main'; rescue Exception => e; puts e.message; end }");
        return this;
    }

    String ruby(String code) {
        return runtime.evalScriptlet(code).toString();
    }

    String output() {
        return output.toString();
    }

    boolean running() {
        return ruby("$program.alive?").equals("true");
    }

    List<String> log() {
        Path log = dir.resolve("usage_tracker.log");
        try {
            return Files.exists(log) ? Files.readAllLines(log) : new ArrayList<>();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The events of the log, in order. */
    List<String> events() {
        List<String> events = new ArrayList<>();
        for (String line : log()) {
            events.add(line.split(",", -1)[6]);
        }
        return events;
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    static void await(String what, Condition condition) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; !condition.holds(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }

    /** The showing window of that class, once there is one. */
    static <T extends Window> T window(Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        await("a " + type.getSimpleName(), () -> {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing()) {
                    found.add(type.cast(window));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    /** Answers the question dialog that is showing with the button of that label. The dialog shows
     *  just before it posts the event that clears its answer, under the tree lock: the click waits
     *  for that lock so as not to be cleared. */
    static void answer(String label) throws Exception {
        JDialog question = window(JDialog.class);
        synchronized (question.getTreeLock()) {
            click(button(question, label));
        }
        await("the question to close", () -> !question.isShowing());
    }

    static AbstractButton button(Container container, String label) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && label.equals(((AbstractButton) component).getText())) {
                return (AbstractButton) component;
            }
            if (component instanceof Container) {
                AbstractButton button = button((Container) component, label);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    /** Clicks the button on the event thread, as a user would, without waiting for its handler. */
    static void click(AbstractButton button) {
        SwingUtilities.invokeLater(button::doClick);
    }

    @Override
    public void close() {
        ruby("$program.kill if $program");
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
        runtime.tearDown();
    }
}
