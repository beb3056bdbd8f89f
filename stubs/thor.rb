# Stand-in for the Thor command-line library: no registry serves a Thor that runs on JRuby 1.5
# (Ruby 1.8). It has only what CLI calls: desc, method_option, start (which also answers help),
# options read as methods, and invoke.
class Thor
  # The options of one command run: string keys, also read as methods (options.server).
  class Options < Hash
    def method_missing(name, *args)
      return self[name.to_s] if args.empty? && name.to_s =~ /\A\w+\z/
      super
    end
  end

  class << self
    # Describes the command that the next public method defines.
    def desc(usage, description)
      @usage, @description = usage, description
    end

    # Declares an option of the command that the next public method defines.
    def method_option(name, settings = {})
      (@method_options ||= {})[name.to_s] = settings
    end

    # Runs the command that the first argument names, with the options that follow it.
    def start(argv)
      name = argv.first.to_s
      return help(argv[1].to_s) if name == 'help'
      command = commands[name]
      return list_commands(name) unless command
      options, arguments = parse(argv[1..-1], command[:options])
      missing = command[:options].keys.select { |option| command[:options][option][:required] && options[option].nil? }
      return puts("No value provided for required options '--#{missing.sort.join("', '--")}'") unless missing.empty?
      new(options).send(name, *arguments)
    end

    private

    def commands
      @commands ||= {}
    end

    def method_added(name)
      return unless @usage && public_method_defined?(name)
      commands[name.to_s] = { :usage => @usage, :description => @description, :options => @method_options || {} }
      @usage = @description = @method_options = nil
    end

    def parse(argv, declared)
      options, arguments, argv = {}, [], argv.dup
      while (argument = argv.shift)
        if argument =~ /\A--([\w-]+)(?:=(.*))?\z/
          name = $1.tr('-', '_')
          boolean = declared[name] && declared[name][:type] == :boolean
          options[name] = $2 || (boolean ? true : argv.shift)
        else
          arguments << argument
        end
      end
      [options, arguments]
    end

    def list_commands(name)
      puts "Could not find command #{name.inspect}." unless name.empty?
      puts 'Commands:'
      rows = commands.values.map { |command| [command[:usage], command[:description]] }
      rows << ['help [COMMAND]', "Lists the commands, or shows one command's options"]
      rows.sort.each { |row| puts "  %-20s # %s" % row }
    end

    # Shows one command's usage line, options and description (the command list when none is
    # named). The launcher runs the program through `-e`, so $0 can't name it.
    def help(name)
      command = commands[name]
      return list_commands(name) unless command
      puts 'Usage:', "  usage_tracker #{command[:usage]}"
      puts '', 'Options:' unless command[:options].empty?
      command[:options].each do |option, settings|
        flag = "--#{option}#{' (required)' if settings[:required]}"
        puts "  %-24s # %s" % [flag, settings[:desc]]
      end
      puts '', command[:description]
    end
  end

  attr_reader :options

  def initialize(options = {})
    @options = Options[options]
  end

  # Runs another command of this program with the given arguments and options.
  def invoke(name, task, arguments, options)
    self.class.new(options).send(name, *arguments)
  end
end
