require 'java'

# A thread that Java runs as the program ends (SIGTERM, Ctrl-C): it runs the block given to new.
class ShutdownHook < java.lang.Thread
  def initialize(&block)
    super()
    @block = block
  end

  def run
    @block.call
  end
end
