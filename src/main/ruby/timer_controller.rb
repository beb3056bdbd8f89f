require 'timer_view'

# The timer window: the user and the time used since the timer started. Start and Stop in the
# interactive modes, Logout in the authentication modes; closing the window while the timer
# runs stops it.
class TimerController < Monkeybars::Controller
  set_view 'TimerView'

  attr_accessor :start_time, :user, :budget, :investigator

  def open
    application = Application.instance
    view.show_user(user || application.current_user, budget, investigator)
    view.show_buttons(application.interactive?, application.authenticates?)
    super
  end

  # Starts the timer; in the interactive modes the tracker moves to running too.
  def start
    application = Application.instance
    application.start
    application.send(:start_timer)
    application.log.start_application
  end

  def update
    view.running = Application.instance.state == :tracker_running
    view.elapsed = (Time.now - start_time).to_i if start_time
  end

  def close
    self.start_time = nil
    view.elapsed = 0
    super
  end

  def start_button_action_performed(event)
    start
  end

  def stop_button_action_performed(event)
    finish(:stop)
  end

  def logout_button_action_performed(event)
    Application.instance.logout
  end

  def main_view_component_window_closing(event)
    finish(:close_apps)
  end

  private

  # Fires the event that stops the timer; once it moves the tracker, the use is logged as over.
  def finish(event)
    application = Application.instance
    return unless application.send(event)
    application.log.stop_application
    self.start_time = nil
  end
end
