require 'monkeybars'
require 'application_view'

# The login window: LoginForm with the fields that the run mode asks for.
class LoginView < ApplicationView
  set_java_class Java::LoginForm

  def ask_for(password, budget, investigator)
    show_field(:password, password)
    show_field(:budget, budget)
    show_field(:investigator, investigator)
    @main_view_component.lay_out
  end

  def credentials
    { :username => component(:username).text,
      :password => java.lang.String.new(component(:password).password).to_s,
      :budget => component(:budget).text,
      :investigator => component(:investigator).text }
  end

  def error=(message)
    component(:error).text = message
    @main_view_component.lay_out
  end

  def clear
    [:username, :password, :budget, :investigator].each { |field| component(field).text = '' }
    self.error = ' '
  end

  # Fills the screen, stays on top and cannot be closed until unlock.
  def lockdown
    @main_view_component.lockdown
  end

  def unlock
    @main_view_component.unlock
  end

  private

  def show_field(name, shown)
    component("#{name}_label").visible = shown
    component(name).visible = shown
  end
end
