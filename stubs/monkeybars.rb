# Stand-in for the Monkeybars library (Swing views and controllers for JRuby), which no registry
# serves. It has only what this program's views and controllers call.
require 'java'

module Monkeybars
  # Wraps one Swing form: a window made from the Java class that set_java_class names.
  class View
    def self.set_java_class(form_class)
      @form_class = form_class
    end

    def self.form_class
      @form_class
    end

    def initialize
      @main_view_component = self.class.form_class.new
    end

    # The form's component held in the public field of that name; the form itself for
    # "main_view_component".
    def component(name)
      return @main_view_component if name.to_s == 'main_view_component'
      @main_view_component.getClass.getField(name.to_s).get(@main_view_component)
    end

    def show
      @main_view_component.visible = true
    end

    def hide
      @main_view_component.visible = false
    end

    def close
      @main_view_component.dispose
    end
  end

  # Owns one view, made once for the controller's single instance. A public method named
  # <component>_action_performed or <component>_window_closing handles that event of the
  # view's component.
  class Controller
    def self.set_view(view_name)
      @view_name = view_name
    end

    def self.instance
      @instance ||= new
    end

    def initialize
      @view = Object.const_get(self.class.instance_variable_get(:@view_name)).new
      self.class.public_instance_methods.each do |handler|
        next unless handler.to_s =~ /\A(\w+)_(action_performed|window_closing)\z/
        component = @view.component($1)
        if $2 == 'action_performed'
          component.add_action_listener { |event| send(handler, event) }
        else
          component.add_window_listener(WindowClosing.new { |event| send(handler, event) })
        end
      end
    end

    def open
      show
      self
    end

    def show
      @view.show
    end

    def hide
      @view.hide
    end

    def close
      @view.close
    end

    private

    attr_reader :view
  end

  class WindowClosing < java.awt.event.WindowAdapter
    def initialize(&handler)
      super()
      @handler = handler
    end

    def windowClosing(event)
      @handler.call(event)
    end
  end
end
