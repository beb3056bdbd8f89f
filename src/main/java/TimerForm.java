/*
 * Lays out the timer window as five rows of Form's grid: labels for the session's user, budget and
 * investigator, a large elapsed-time readout that starts at 00:00:00, and one panel holding the
 * three buttons. Public fields let other code fill the labels and hook the buttons.
 */
import java.awt.Font;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The timer window's Swing form; TimerView shows who uses the instrument and for how long. */
public class TimerForm extends Form {
    public final JLabel user = new JLabel();
    public final JLabel budget = new JLabel();
    public final JLabel investigator = new JLabel();
    public final JLabel elapsed = new JLabel("00:00:00");
    public final JButton start_button = new JButton("Start");
    public final JButton stop_button = new JButton("Stop");
    public final JButton logout_button = new JButton("Logout");

    public TimerForm() {
        super("Usage Tracker");
        elapsed.setFont(elapsed.getFont().deriveFont(Font.BOLD, 28f));
        row(0, new JLabel("User"), user);
        row(1, new JLabel("Budget"), budget);
        row(2, new JLabel("Investigator"), investigator);
        row(3, new JLabel("Time used"), elapsed);
        // The buttons share one panel so they sit together in the second column of a single row.
        JPanel buttons = new JPanel();
        buttons.add(start_button);
        buttons.add(stop_button);
        buttons.add(logout_button);
        row(4, null, buttons);
        layOut();
    }
}
