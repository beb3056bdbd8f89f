# Starts the usage tracker: the command line picks the run mode and the logger, then the tracker
# gets ready and runs in that mode until the program ends.
require 'rbconfig' # Config::CONFIG, read by Application#set_authentication_configurations
require 'application'
require 'cli'

CLI.start(ARGV)
Application.instance.ready
