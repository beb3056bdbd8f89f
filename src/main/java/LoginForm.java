import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/** The login window's Swing form; LoginView shows it and reads what is typed. */
public class LoginForm extends JFrame {
    public final JTextField username = new JTextField(18);
    public final JLabel password_label = new JLabel("Password");
    public final JPasswordField password = new JPasswordField(18);
    public final JLabel budget_label = new JLabel("Budget number");
    public final JTextField budget = new JTextField(18);
    public final JLabel investigator_label = new JLabel("Investigator");
    public final JTextField investigator = new JTextField(18);
    public final JLabel error = new JLabel(" ");
    public final JButton login_button = new JButton("Login");

    private final JPanel panel = new JPanel(new GridBagLayout());
    private Rectangle unlockedBounds;

    public LoginForm() {
        super("Usage Tracker Login");
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        add(0, new JLabel("User name"), username);
        add(1, password_label, password);
        add(2, budget_label, budget);
        add(3, investigator_label, investigator);
        add(4, null, error);
        add(5, null, login_button);
        setContentPane(panel);
        getRootPane().setDefaultButton(login_button);
        pack();
        setLocationRelativeTo(null);
    }

    /** Fills the screen, stays on top and cannot be closed until unlock. */
    public void lockdown() {
        unlockedBounds = getBounds();
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setAlwaysOnTop(true);
        setBounds(getGraphicsConfiguration().getBounds());
    }

    public void unlock() {
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setAlwaysOnTop(false);
        if (unlockedBounds != null) {
            setBounds(unlockedBounds);
        }
    }

    private void add(int row, JLabel label, JComponent field) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridy = row;
        constraints.insets = new Insets(3, 3, 3, 3);
        constraints.anchor = GridBagConstraints.WEST;
        if (label != null) {
            panel.add(label, constraints);
        }
        constraints.gridx = 1;
        panel.add(field, constraints);
    }
}
