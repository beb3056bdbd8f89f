require 'monkeybars'
require 'application_view'

# The timer window: TimerForm showing who uses the instrument and for how long.
class TimerView < ApplicationView
  set_java_class Java::TimerForm

  def show_user(user, budget, investigator)
    component(:user).text = user.to_s
    component(:budget).text = budget.to_s
    component(:investigator).text = investigator.to_s
  end

  # Start and Stop in the interactive modes, Logout in the authentication modes.
  def show_buttons(interactive, authenticates)
    component(:start_button).visible = interactive
    component(:stop_button).visible = interactive
    component(:logout_button).visible = authenticates
    @main_view_component.lay_out
  end

  def running=(running)
    component(:start_button).enabled = !running
    component(:stop_button).enabled = running
  end

  def elapsed=(seconds)
    component(:elapsed).text = '%02d:%02d:%02d' % [seconds / 3600, seconds / 60 % 60, seconds % 60]
  end
end
