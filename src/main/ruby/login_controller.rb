require 'login_view'

# The login window of the authentication modes: it takes the user's credentials and has
# Application check them; once they pass, the timer window opens.
class LoginController < Monkeybars::Controller
  set_view 'LoginView'

  def open
    application = Application.instance
    view.ask_for(!application.no_password, application.capture_budget, application.capture_investigator)
    super
  end

  # {:username, :password, :budget, :investigator} as typed
  def credentials
    view.credentials
  end

  def show_error
    view.error = 'Login failed: wrong user name or password.'
    show
  end

  def clear
    view.clear
  end

  def login_button_action_performed(event)
    application = Application.instance
    return unless application.check_credentials
    application.send(:load_timer_gui) if [:tracker_running, :tracker_stopped].include?(application.state)
  end

  private

  def lockdown
    view.lockdown
  end

  def unlock
    view.unlock
  end
end
