import java.awt.Rectangle;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/** The login window's Swing form; LoginView shows it and reads what is typed. */
public class LoginForm extends Form {
    public final JTextField username = new JTextField(18);
    public final JLabel password_label = new JLabel("Password");
    public final JPasswordField password = new JPasswordField(18);
    public final JLabel budget_label = new JLabel("Budget number");
    public final JTextField budget = new JTextField(18);
    public final JLabel investigator_label = new JLabel("Investigator");
    public final JTextField investigator = new JTextField(18);
    public final JLabel error = new JLabel(" ");
    public final JButton login_button = new JButton("Login");

    private Rectangle unlockedBounds;

    public LoginForm() {
        super("Usage Tracker Login");
        row(0, new JLabel("User name"), username);
        row(1, password_label, password);
        row(2, budget_label, budget);
        row(3, investigator_label, investigator);
        row(4, null, error);
        row(5, null, login_button);
        layOut();
    }

    /** Enter logs in; this is set each time the window is shown, as closing it unsets it. */
    @Override
    public void addNotify() {
        super.addNotify();
        getRootPane().setDefaultButton(login_button);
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
            unlockedBounds = null;
        }
    }

    /** Sizes the window to its rows, unless it is locked down to fill the screen. */
    @Override
    public void layOut() {
        if (unlockedBounds == null) {
            super.layOut();
        } else {
            validate();
        }
    }
}
