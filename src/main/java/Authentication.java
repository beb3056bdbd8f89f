import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

/**
 * Checks a user name and password with the domain controller: a Kerberos login through the
 * UsageTracker entry of the JAAS configuration (jaas.conf), with the realm and KDC that the
 * java.security.krb5 system properties name.
 */
public class Authentication {
    public static boolean authenticate(String username, String password) {
        CallbackHandler answers = callbacks -> {
            for (Callback callback : callbacks) {
                if (callback instanceof NameCallback) {
                    ((NameCallback) callback).setName(username);
                } else if (callback instanceof PasswordCallback) {
                    ((PasswordCallback) callback).setPassword(password.toCharArray());
                } else {
                    throw new UnsupportedCallbackException(callback);
                }
            }
        };
        try {
            LoginContext login = new LoginContext("UsageTracker", answers);
            login.login();
            login.logout();
            return true;
        } catch (LoginException refused) {
            return false;
        }
    }
}
