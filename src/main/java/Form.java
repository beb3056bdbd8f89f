import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

/** A window of labelled rows: the base of the program's Swing forms. */
public abstract class Form extends JFrame {
    private final JPanel panel = new JPanel(new GridBagLayout());

    Form(String title) {
        super(title);
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        setContentPane(panel);
    }

    /** Puts the label (if any) in the first column of the row and the component in the second. */
    void row(int row, JComponent label, JComponent component) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridy = row;
        constraints.insets = new Insets(3, 3, 3, 3);
        constraints.anchor = GridBagConstraints.WEST;
        if (label != null) {
            panel.add(label, constraints);
        }
        constraints.gridx = 1;
        panel.add(component, constraints);
    }

    /** Sizes the window to its rows and centres it on the screen. */
    public void layOut() {
        pack();
        setLocationRelativeTo(null);
    }
}
