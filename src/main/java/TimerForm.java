import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The timer window's Swing form; TimerView shows who uses the instrument and for how long. */
public class TimerForm extends JFrame {
    public final JLabel user = new JLabel();
    public final JLabel budget = new JLabel();
    public final JLabel investigator = new JLabel();
    public final JLabel elapsed = new JLabel("00:00:00");
    public final JButton start_button = new JButton("Start");
    public final JButton stop_button = new JButton("Stop");
    public final JButton logout_button = new JButton("Logout");

    private final JPanel panel = new JPanel(new GridBagLayout());

    public TimerForm() {
        super("Usage Tracker");
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        elapsed.setFont(elapsed.getFont().deriveFont(Font.BOLD, 28f));
        add(0, new JLabel("User"), user);
        add(1, new JLabel("Budget"), budget);
        add(2, new JLabel("Investigator"), investigator);
        add(3, new JLabel("Time used"), elapsed);
        JPanel buttons = new JPanel();
        buttons.add(start_button);
        buttons.add(stop_button);
        buttons.add(logout_button);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridy = 4;
        constraints.gridwidth = 2;
        panel.add(buttons, constraints);
        setContentPane(panel);
        pack();
        setLocationRelativeTo(null);
    }

    private void add(int row, JLabel label, JLabel value) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridy = row;
        constraints.insets = new Insets(3, 3, 3, 3);
        constraints.anchor = GridBagConstraints.WEST;
        panel.add(label, constraints);
        constraints.gridx = 1;
        panel.add(value, constraints);
    }
}
