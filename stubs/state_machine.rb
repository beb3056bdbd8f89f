# Stand-in for the state_machine library, which no registry serves for JRuby 1.5 (Ruby 1.8).
# It has only what Application calls: state_machine, after_transition, any, `-`, event and
# transition with :if, and the state attribute set to the initial state by initialize/super.
module StateMachine
  # Every state but the excluded ones: `any`, `any - :loading`.
  class AllStates
    def initialize(excluded = [])
      @excluded = excluded
    end

    def -(states)
      AllStates.new(@excluded + Array(states))
    end

    def include?(state)
      !@excluded.include?(state)
    end
  end

  # The states of one attribute, the events that move it and the callbacks run after a move.
  class Machine
    attr_reader :attribute, :initial

    def initialize(owner, attribute, initial)
      @owner, @attribute, @initial = owner, attribute, initial
      @events, @callbacks = {}, []
    end

    def any
      AllStates.new
    end

    # after_transition from => to, :do => method or [methods]
    def after_transition(options)
      options = options.dup
      methods = Array(options.delete(:do))
      from, to = options.to_a.first
      @callbacks << [from, to, methods]
    end

    # Defines the event method on the owner; its block declares the event's transitions.
    def event(name, &block)
      @transitions = @events[name] = []
      instance_eval(&block)
      machine = self
      @owner.send(:define_method, name) { machine.fire(self, name) }
    end

    # transition from => to, :if => guard (the name of a method of the object)
    def transition(options)
      options = options.dup
      guard = options.delete(:if)
      from, to = options.to_a.first
      @transitions << [from, to, guard]
    end

    # Takes the first transition of the event that starts at the object's state and whose
    # guard holds, then runs the callbacks that match it; false when none can be taken.
    def fire(object, name)
      from = object.send(@attribute)
      transition = @events[name].find { |start, finish, guard| matches?(start, from) && (guard.nil? || object.send(guard)) }
      return false unless transition
      to = transition[1]
      object.send("#{@attribute}=", to)
      @callbacks.each do |start, finish, methods|
        methods.each { |method| object.send(method) } if matches?(start, from) && matches?(finish, to)
      end
      true
    end

    private

    def matches?(states, state)
      states.is_a?(AllStates) ? states.include?(state) : Array(states).include?(state)
    end
  end

  # Sets the state attribute to its initial state before the class's own initialize goes on.
  module InitialState
    def initialize(*args)
      machine = self.class.state_machine
      send("#{machine.attribute}=", machine.initial)
      super
    end
  end

  module MacroMethods
    # state_machine :state, :initial => :loading do ... end; with no arguments, the machine.
    def state_machine(attribute = nil, options = {}, &block)
      return @state_machine unless attribute
      @state_machine = Machine.new(self, attribute, options[:initial])
      attr_accessor attribute
      include InitialState
      @state_machine.instance_eval(&block)
      @state_machine
    end
  end
end

Class.send(:include, StateMachine::MacroMethods)
