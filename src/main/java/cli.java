/*
 * Defines and loads, on the JRuby runtime, a Ruby class CLI that extends Thor and has four
 * commands (config, hidden, visible and authentication) plus a private establish_logger helper.
 * Loading first requires thor, file_logger, remote_logger and yaml, then runs the class body,
 * which registers each command's desc and method_option declarations just before defining that
 * command, because Thor attaches pending declarations to the next method defined. The hidden,
 * visible and authentication commands each fetch Application.instance, copy command-line options
 * into it, set run_mode and call establish_logger, which installs either a file logger or a remote
 * logger wrapping one. config reads a YAML file, merges it over the command-line options and
 * re-invokes the command named by its "arg" key. Call sites, strings, symbols and constants live
 * in indexed caches that the constructor fills.
 */
import org.jruby.RubyString;

/**
 * An AbstractScript subclass whose static methods hold the bodies of the Ruby script, its class
 * body, its methods and its block; the Ruby methods reach them through the Java method names that
 * RuntimeHelpers.def registers.
 */
public class cli extends org.jruby.ast.executable.AbstractScript {  
  
/**
 * Records the Ruby source line now running in the thread context, so an error or backtrace raised
 * by the next call points at it; the file name passed here is always empty.
 */
private static void setPosition(org.jruby.runtime.ThreadContext context, int line) {
context.setFileAndLine("", line);
}

/**
 * Runs before any body and fills the per-script caches: every getCallSite, getString, getSymbol
 * and getConstant accessor below reads a slot of the RuntimeCache created on the next line.
 */
public cli(){
filename = "";   super.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
// The descriptor lists, in slot order, the method each call site invokes, with a tag for how it is
// called. For example, slot 0 is require, slot 4 is desc and slot 112 is private, matching
// getCallSite0, getCallSite4 and getCallSite(112) below. Setter names ending in = come in pairs:
// one slot for an ordinary call and one for a call on self, and the attribute assignments choose
// between them.
initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffdesc\uffffF\uffffopen\uffffN\uffffread\uffffN\uffffload\uffffN\uffffis_a?\uffffN\uffff[]\uffffN\uffffancestors\uffffN\uffffclass\uffffN\uffffraise\uffffF\uffff[]\uffffN\uffffdelete\uffffN\uffffmerge\uffffN\uffffoptions\uffffV\uffffputs\uffffF\uffffinspect\uffffN\uffffinvoke\uffffF\uffffto_sym\uffffN\uffffdesc\uffffF\uffffmethod_option\uffffF\uffffmethod_option\uffffF\uffffmethod_option\uffffF\uffffinstance\uffffN\uffffrun_mode=\uffffN\uffffrun_mode=\uffffV\uffffestablish_logger\uffffF\uffffserver\uffffN\uffffoptions\uffffV\uffffapikey\uffffN\uffffoptions\uffffV\uffffequipment\uffffN\uffffoptions\uffffV\uffffdesc\uffffF\uffffmethod_option\uffffF\uffff+\uffffN\uffffmethod_option\uffffF\uffffmethod_option\uffffF\uffffmethod_option\uffffF\uffffinstance\uffffN\uffffestablish_logger\uffffF\uffffserver\uffffN\uffffoptions\uffffV\uffffapikey\uffffN\uffffoptions\uffffV\uffffequipment\uffffN\uffffoptions\uffffV\uffffinteractive\uffffN\uffffoptions\uffffV\uffffrun_mode=\uffffN\uffffrun_mode=\uffffV\uffffrun_mode=\uffffN\uffffrun_mode=\uffffV\uffffdesc\uffffF\uffffmethod_option\uffffF\uffff+\uffffN\uffffmethod_option\uffffF\uffff+\uffffN\uffffmethod_option\uffffF\uffffmethod_option\uffffF\uffffmethod_option\uffffF\uffff+\uffffN\uffffmethod_option\uffffF\uffff+\uffffN\uffffmethod_option\uffffF\uffffmethod_option\uffffF\uffffmethod_option\uffffF\uffffmethod_option\uffffF\uffff+\uffffN\uffff+\uffffN\uffffinstance\uffffN\uffffrealm=\uffffN\uffffrealm=\uffffV\uffffrealm\uffffN\uffffoptions\uffffV\uffffkdc=\uffffN\uffffkdc=\uffffV\uffffkdc\uffffN\uffffoptions\uffffV\uffffcapture_budget=\uffffN\uffffcapture_budget=\uffffV\uffffcapture_budget\uffffN\uffffoptions\uffffV\uffffcapture_investigator=\uffffN\uffffcapture_investigator=\uffffV\uffffcapture_investigator\uffffN\uffffoptions\uffffV\ufffflock_windows=\uffffN\ufffflock_windows=\uffffV\ufffflockdown\uffffN\uffffoptions\uffffV\uffffno_password=\uffffN\uffffno_password=\uffffV\uffffno_password\uffffN\uffffoptions\uffffV\uffffputs\uffffF\ufffflock_windows\uffffN\uffffestablish_logger\uffffF\uffffserver\uffffN\uffffoptions\uffffV\uffffapikey\uffffN\uffffoptions\uffffV\uffffequipment\uffffN\uffffoptions\uffffV\uffffinteractive\uffffN\uffffoptions\uffffV\uffffrun_mode=\uffffN\uffffrun_mode=\uffffV\uffffrun_mode=\uffffN\uffffrun_mode=\uffffV\uffffprivate\uffffV\uffffinstance\uffffN\uffffnew\uffffN\ufffflog=\uffffN\ufffflog=\uffffV\uffffnew\uffffN\ufffflog=\uffffN\ufffflog=\uffffV\uffffnew\uffffN\uffff\1\17\0\14\0\0\0\0\1\0\0\45");
// Each setByteList fills the string slot that getString(runtime, n) or getStringN reads; only the
// index matters, not the order of these calls. Slot 7 is the empty starting value of settings in
// config, and slots 18 and 19, 23 and 24, and 27 through 33 are fragments joined with + at run
// time to build option descriptions.
setByteList(7,"");
setByteList(3,"yaml");
// Slot 16 is used twice: as the command name in the visible desc and as the run_mode value that
// visible assigns when interactive is off.
setByteList(16,"visible");
setByteList(17,"Show the tracker window (but rely on host authentication)");
setByteList(27,"Require the ");
setByteList(12,"Don't display a tracker window, just run it quietly in the background");
setByteList(23,"Don't require a ");
setByteList(4,"config FILE_NAME");
setByteList(28,"user to enter a budget number in the login screen");
setByteList(24,"password");
setByteList(30,"the user to enter an investigator in the login screen");
setByteList(31,"(Only works in ");
setByteList(10,"arg");
setByteList(18,"Allow users to ");
setByteList(32,"Windows) Lock down the system by disabling task switching and ");
setByteList(15,"API key for the Acme Usage Tracker Server");
setByteList(14,"URL of the Acme Usage Tracker Server");
setByteList(33,"Ctrl-Alt-Del when the login window is open");
setByteList(13,"ID of the equipment in Acme server");
setByteList(26,"Domain controller server");
setByteList(1,"file_logger");
setByteList(19,"specify when they start and finish using the instrument");
setByteList(34,"lock_windows: ");
setByteList(25,"Domain controller realm setting");
setByteList(0,"thor");
setByteList(20,"visible_interactive");
setByteList(22,"Require users to authenticate");
setByteList(6,"tracker.conf");
setByteList(8,"r");
// Slot 11 likewise serves as the hidden command's desc name and as the run_mode value that hidden
// assigns.
setByteList(11,"hidden");
setByteList(2,"remote_logger");
setByteList(21,"authentication");
setByteList(29,"Require ");
// Log file name passed to each FileLogger that establish_logger creates, in both of its branches.
setByteList(36,"usage_tracker.log");
// Message of the ArgumentError that config raises when the file does not load as a Hash with an
// "arg" entry.
setByteList(9,"Error reading config file. Contact Acme support for more information");
setByteList(5,"Pick arguments from specified YAML config");
setByteList(35,"authentication_interactive");
}
  /**
   * Top-level body. It requires the four libraries through call sites 0 to 3 in order, then runs
   * the CLI class body with the Thor constant as superclass. The requires must come first, or the
   * Thor constant lookup raises NameError.
   */
  @org.jruby.anno.JRubyMethod(name = "__file__", frame = true, required = 0,optional = 0,rest = false)
  public static org.jruby.runtime.builtin.IRubyObject __file__(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    org.jruby.Ruby runtime = context.getRuntime();
    setPosition(context, 0);
script.getCallSite0().call(context, self, self, script.getString0(runtime));
    setPosition(context, 1);
script.getCallSite1().call(context, self, self, script.getString1(runtime));
    setPosition(context, 2);
script.getCallSite2().call(context, self, self, script.getString2(runtime));
    setPosition(context, 3);
script.getCallSite3().call(context, self, self, script.getString3(runtime));
    setPosition(context, 5);
// Constant slot 11 caches the Thor lookup; the class body receives NULL_BLOCK because it takes no
// block.
return class_0$RUBY$CLI(script,context,script.getConstant(context, "Thor", 11),org.jruby.runtime.Block . NULL_BLOCK);
  }
    /**
     * Instance entry point used by load; it forwards to the static version and passes this script
     * as the holder of the caches.
     */
    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    return __file__(this,context,self, args,block);
  }
    /**
     * Runs the body of class CLI < Thor. Each command is set up in the order Thor needs: desc and
     * its method_option calls first, then RuntimeHelpers.def, so the declarations attach to that
     * command. The value returned is the result of the last def, the one for establish_logger.
     */
    public static org.jruby.runtime.builtin.IRubyObject class_0$RUBY$CLI(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject superClassObject, org.jruby.runtime.Block block) {
    org.jruby.Ruby runtime;
    org.jruby.runtime.builtin.IRubyObject nil = (runtime = context.getRuntime()).getNil();
    org.jruby.RubyClass superClass = org.jruby.javasupport.util.RuntimeHelpers.prepareSuperClass(runtime, superClassObject);
    // Reopens CLI if it already exists under the current namespace, and otherwise creates it with
    // the prepared superclass.
    final org.jruby.RubyClass cli = org.jruby.javasupport.util.RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetClassUnder("CLI", superClass);
    // Pushes the scope for the class body; the finally clause pops it with postCompiledClass even
    // when a declaration raises.
    context.preCompiledClassDummyScope(cli, script.getScope0(context, ""));
    try {
    setPosition(context, 7);
// Declares the usage and description that Thor attaches to the next method defined, config.
script.getCallSite4().call(context, cli, cli, script.getString4(runtime), script.getString5(runtime));
    setPosition(context, 8);

    // The list of local names fixes the slot order that config uses: file_name is slot 0, settings
    // 1, config 2, arg 3 and options_from_file 4. The arity values agree with config's annotation:
    // no required argument and one optional one.
    org.jruby.javasupport.util.RuntimeHelpers.def(context, cli, script, "config", "method__1$RUBY$config", new String[]{"file_name","settings","config","arg","options_from_file"}, -1, 0, 1, -1,"", 8, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeFull);
    setPosition(context, 20);
// Starts the hidden command's declarations: the three string options equipment, server and apikey
// follow. visible and authentication repeat these same three, because each method_option applies
// only to the next command defined.
script.getCallSite(21).call(context, cli, cli, script.getString(runtime, 11), script.getString(runtime, 12));
    setPosition(context, 21);
script.getCallSite(22).call(context, cli, cli, script.getSymbol0(runtime, "equipment"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol2(runtime, "string"), script.getSymbol3(runtime, "desc"), script.getString(runtime, 13)));
    setPosition(context, 22);
script.getCallSite(23).call(context, cli, cli, script.getSymbol4(runtime, "server"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol2(runtime, "string"), script.getSymbol3(runtime, "desc"), script.getString(runtime, 14)));
    setPosition(context, 23);
script.getCallSite(24).call(context, cli, cli, script.getSymbol5(runtime, "apikey"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol2(runtime, "string"), script.getSymbol3(runtime, "desc"), script.getString(runtime, 15)));
    setPosition(context, 24);

    org.jruby.javasupport.util.RuntimeHelpers.def(context, cli, script, "hidden", "method__2$RUBY$hidden", new String[]{"application"}, 0, 0, 0, -1,"", 24, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeDummy);
    setPosition(context, 30);
script.getCallSite(35).call(context, cli, cli, script.getString(runtime, 16), script.getString(runtime, 17));
    setPosition(context, 31);
// The interactive description is built at run time: call site 37 sends + to string 18 with string
// 19 as its argument.
script.getCallSite(36).call(context, cli, cli, script.getSymbol6(runtime, "interactive"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol7(runtime, "boolean"), script.getSymbol3(runtime, "desc"), script.getCallSite(37).call(context, cli, script.getString(runtime, 18), script.getString(runtime, 19))));
    setPosition(context, 33);
script.getCallSite(38).call(context, cli, cli, script.getSymbol4(runtime, "server"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol2(runtime, "string"), script.getSymbol3(runtime, "desc"), script.getString(runtime, 14)));
    setPosition(context, 34);
script.getCallSite(39).call(context, cli, cli, script.getSymbol5(runtime, "apikey"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol2(runtime, "string"), script.getSymbol3(runtime, "desc"), script.getString(runtime, 15)));
    setPosition(context, 35);
script.getCallSite(40).call(context, cli, cli, script.getSymbol0(runtime, "equipment"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol2(runtime, "string"), script.getSymbol3(runtime, "desc"), script.getString(runtime, 13)));
    setPosition(context, 36);

    org.jruby.javasupport.util.RuntimeHelpers.def(context, cli, script, "visible", "method__3$RUBY$visible", new String[]{"application"}, 0, 0, 0, -1,"", 36, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeDummy);
    setPosition(context, 47);
// Starts the authentication declarations, which cover more options than any other command.
script.getCallSite(55).call(context, cli, cli, script.getString(runtime, 21), script.getString(runtime, 22));
    setPosition(context, 48);
script.getCallSite(56).call(context, cli, cli, script.getSymbol6(runtime, "interactive"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol7(runtime, "boolean"), script.getSymbol3(runtime, "desc"), script.getCallSite(57).call(context, cli, script.getString(runtime, 18), script.getString(runtime, 19))));
    setPosition(context, 50);
// The no_password description is string 23 + string 24, joined by call site 59.
script.getCallSite(58).call(context, cli, cli, script.getSymbol8(runtime, "no_password"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol7(runtime, "boolean"), script.getSymbol3(runtime, "desc"), script.getCallSite(59).call(context, cli, script.getString(runtime, 23), script.getString(runtime, 24))));
    setPosition(context, 52);
    context.pollThreadEvents();
// realm, and kdc after it, are marked required: true, so Thor rejects an authentication call that
// lacks either one before the method body runs. pollThreadEvents lets the runtime handle pending
// thread events, such as Thread#raise, at this point.
script.getCallSite(60).call(context, cli, cli, script.getSymbol9(runtime, "realm"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol2(runtime, "string"), script.getSymbol(runtime, 10, "required"), runtime.getTrue(), script.getSymbol3(runtime, "desc"), script.getString(runtime, 25)));
    setPosition(context, 54);
    context.pollThreadEvents();
script.getCallSite(61).call(context, cli, cli, script.getSymbol(runtime, 11, "kdc"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol2(runtime, "string"), script.getSymbol(runtime, 10, "required"), runtime.getTrue(), script.getSymbol3(runtime, "desc"), script.getString(runtime, 26)));
    setPosition(context, 56);
// capture_budget and capture_investigator are boolean flags whose descriptions are each two
// strings joined with +.
script.getCallSite(62).call(context, cli, cli, script.getSymbol(runtime, 12, "capture_budget"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol7(runtime, "boolean"), script.getSymbol3(runtime, "desc"), script.getCallSite(63).call(context, cli, script.getString(runtime, 27), script.getString(runtime, 28))));
    setPosition(context, 58);
script.getCallSite(64).call(context, cli, cli, script.getSymbol(runtime, 13, "capture_investigator"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol7(runtime, "boolean"), script.getSymbol3(runtime, "desc"), script.getCallSite(65).call(context, cli, script.getString(runtime, 29), script.getString(runtime, 30))));
    setPosition(context, 60);
script.getCallSite(66).call(context, cli, cli, script.getSymbol4(runtime, "server"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol2(runtime, "string"), script.getSymbol3(runtime, "desc"), script.getString(runtime, 14)));
    setPosition(context, 61);
script.getCallSite(67).call(context, cli, cli, script.getSymbol5(runtime, "apikey"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol2(runtime, "string"), script.getSymbol3(runtime, "desc"), script.getString(runtime, 15)));
    setPosition(context, 62);
script.getCallSite(68).call(context, cli, cli, script.getSymbol0(runtime, "equipment"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol2(runtime, "string"), script.getSymbol3(runtime, "desc"), script.getString(runtime, 13)));
    setPosition(context, 63);
// The lockdown description joins three strings: call site 71 joins slots 31 and 32, then call site
// 70 appends slot 33 to that result.
script.getCallSite(69).call(context, cli, cli, script.getSymbol(runtime, 14, "lockdown"), org.jruby.javasupport.util.RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "type"), script.getSymbol7(runtime, "boolean"), script.getSymbol3(runtime, "desc"), script.getCallSite(70).call(context, cli, script.getCallSite(71).call(context, cli, script.getString(runtime, 31), script.getString(runtime, 32)), script.getString(runtime, 33))));
    setPosition(context, 66);

    org.jruby.javasupport.util.RuntimeHelpers.def(context, cli, script, "authentication", "method__4$RUBY$authentication", new String[]{"application"}, 0, 0, 0, -1,"", 66, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeDummy);
    setPosition(context, 84);
// private with no arguments makes methods defined after it in this body private, so
// establish_logger is not a public method, which Thor would otherwise treat as a command.
script.getCallSite(112).call(context, cli, cli);
    setPosition(context, 86);

    // establish_logger takes exactly three arguments (server, apikey, equipment); file_logger and
    // application are its locals.
    return org.jruby.javasupport.util.RuntimeHelpers.def(context, cli, script, "establish_logger", "method__5$RUBY$establish_logger", new String[]{"server","apikey","equipment","application","file_logger"}, 3, 3, 0, -1,"", 86, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeDummy);
    } finally {context.postCompiledClass();}
  }
  
  @org.jruby.anno.JRubyMethod(name = "config", frame = true, required = 0,optional = 1,rest = false)
  public static org.jruby.runtime.builtin.IRubyObject method__1$RUBY$config(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    org.jruby.Ruby runtime = context.getRuntime();
    org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();
    org.jruby.runtime.DynamicScope currentScope = context.getCurrentScope();
    org.jruby.runtime.builtin.IRubyObject[] values = currentScope.getValues();
    // Sets all five locals to nil so a read before assignment sees nil. The next line raises
    // ArgumentError when more than one argument is given.
    org.jruby.javasupport.util.RuntimeHelpers.fillNil(values, runtime);
    org.jruby.runtime.Arity.raiseArgumentError(runtime, args, 0, 1);

    org.jruby.runtime.builtin.IRubyObject arg = null;
    // file_name comes from the first argument when one is passed, and otherwise from slot 6,
    // "tracker.conf".
    if ((arg=org.jruby.javasupport.util.RuntimeHelpers.elementOrNull(args, 0)) != null){
     currentScope.setValueZeroDepthZero(arg);
}
else {
     currentScope.setValueZeroDepthZero(script.getString6(runtime));
}
    setPosition(context, 9);
    // settings is set before File.open so the variable exists in this method's scope and the block
    // writes to this slot rather than to a block-local one; if the block never runs, settings
    // stays as this value.
    currentScope.setValueOneDepthZero(script.getString7(runtime));
    setPosition(context, 10);
// With mode "r" and a block, File.open closes the file once the block returns. A missing or
// unreadable file raises here, before YAML.load runs.
script.getCallSite5().callIter(context, self, script.getConstant0(context, "File"), currentScope.getValueZeroDepthZeroOrNil(nil)/*file_name*/, script.getString8(runtime), org.jruby.javasupport.util.RuntimeHelpers.createBlock(context, self, script.getBlockBody0(context, "block_0$RUBY$__block__,1,f,false,2,true")));
    setPosition(context, 11);
    // YAML.load turns the text into a Ruby object; a file that holds a mapping yields a Hash.
    currentScope.setValueTwoDepthZero(script.getCallSite7().call(context, self, script.getConstant1(context, "YAML"), currentScope.getValueOneDepthZeroOrNil(nil)/*settings*/));
    setPosition(context, 12);
    // raise ArgumentError unless the loaded config is a Hash that names the command under "arg"
    org.jruby.runtime.builtin.IRubyObject config = currentScope.getValueTwoDepthZeroOrNil(nil);
    // is_a? is checked first so that [] is sent only to a Hash: a file holding a single scalar
    // such as hidden loads as a String and goes straight to the raise. For a Hash, valid becomes
    // the "arg" value itself, so a missing, nil or false entry also raises.
    org.jruby.runtime.builtin.IRubyObject valid = script.getCallSite8().call(context, self, config, script.getConstant2(context, "Hash"));
if (valid.isTrue()) {
  valid = script.getCallSite9().call(context, self, config, script.getString(runtime, 10));
}
if (org.jruby.javasupport.util.RuntimeHelpers.negate(valid, runtime).isTrue()) {
  script.getCallSite(12).call(context, self, self, script.getConstant3(context, "ArgumentError"), script.getString9(runtime));
}
    setPosition(context, 13);
    // arg is read before the key is deleted on the next line; deleting it keeps the command name
    // out of the options passed on.
    currentScope.setValueThreeDepthZero(script.getCallSite(13).call(context, self, currentScope.getValueTwoDepthZeroOrNil(nil)/*config*/, script.getString(runtime, 10)));
    setPosition(context, 14);
   script.getCallSite(14).call(context, self, currentScope.getValueTwoDepthZeroOrNil(nil)/*config*/, script.getString(runtime, 10));
    setPosition(context, 15);
   // options_from_file is options.merge(config), so when a key appears in both, the file's value
   // wins. Example: server a given on the command line and server: b in the file gives server b.
   values[4] = script.getCallSite(15).call(context, self, script.getCallSite(16).call(context, self, self), currentScope.getValueTwoDepthZeroOrNil(nil)/*config*/);
    setPosition(context, 16);
    // Prints options_from_file.inspect, showing the merged options that the next call receives.
    script.getCallSite(17).call(context, self, self, script.getCallSite(18).call(context, self, (values[4]/*options_from_file*/)));
    setPosition(context, 17);
   // Re-dispatches through invoke with four values: the "arg" string converted to a symbol, the
   // integer 0, an empty array and the merged options. For a file containing arg: visible, this is
   // invoke(:visible, 0, [], merged options).
   return script.getCallSite(19).call(context, self, self, org.jruby.javasupport.util.RuntimeHelpers.constructObjectArray(script.getCallSite(20).call(context, self, currentScope.getValueThreeDepthZeroOrNil(nil)/*arg*/), org.jruby.RubyFixnum.zero(runtime), runtime.newArray(), (values[4]/*options_from_file*/)));
}
/**
 * Block passed to File.open; file is the opened File, and the value returned is the text read,
 * after it is stored.
 */
public static org.jruby.runtime.builtin.IRubyObject block_0$RUBY$__block__(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject file, org.jruby.runtime.Block block) {
  org.jruby.Ruby runtime = context.getRuntime();
    org.jruby.runtime.DynamicScope currentScope = context.getCurrentScope();
    org.jruby.javasupport.util.RuntimeHelpers.processBlockArgument(runtime, block);
      setPosition(context, 10);
    // store the file contents in the enclosing method's "settings" variable
return currentScope.getNextCapturedScope().setValueOneDepthZero(script.getCallSite6().call(context, self, (file/*file*/)));
    
  }
  /**
   * hidden takes no arguments; application is its only local.
   */
  @org.jruby.anno.JRubyMethod(name = "hidden", frame = true, required = 0,optional = 0,rest = false)
  public static org.jruby.runtime.builtin.IRubyObject method__2$RUBY$hidden(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
    org.jruby.Ruby runtime = context.getRuntime();
    org.jruby.runtime.builtin.IRubyObject application = runtime.getNil();
    setPosition(context, 25);
// Fetches Application.instance, the object this command configures.
application = script.getCallSite(25).call(context, self, script.getConstant4(context, "Application"));
    setPosition(context, 26);
// Sets run_mode to "hidden" before the logger is set up, while visible sets it afterwards.
// selectAttrAsgnCallSite picks the second call site when the receiver is self, so setters work on
// self as well.
org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(26), script.getCallSite(27)), script.getString(runtime, 11), context, self);
    setPosition(context, 27);
// Calls establish_logger(options.server, options.apikey, options.equipment), reading options again
// for each argument.
return script.getCallSite(28).call(context, self, self, script.getCallSite(29).call(context, self, script.getCallSite(30).call(context, self, self)), script.getCallSite(31).call(context, self, script.getCallSite(32).call(context, self, self)), script.getCallSite(33).call(context, self, script.getCallSite(34).call(context, self, self)));
    
  }
  /**
   * Entry point for calls that pass arguments as an array: it raises ArgumentError unless the
   * array is empty, then runs the body. The other array entry points below follow the same
   * pattern.
   */
  public static org.jruby.runtime.builtin.IRubyObject method__2$RUBY$hidden(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 0);
    return method__2$RUBY$hidden(script, context, self, block);
  }
  @org.jruby.anno.JRubyMethod(name = "visible", frame = true, required = 0,optional = 0,rest = false)
  public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$visible(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
    org.jruby.Ruby runtime = context.getRuntime();
    org.jruby.runtime.builtin.IRubyObject application = runtime.getNil();
    setPosition(context, 37);
// Fetches Application.instance; here establish_logger runs before run_mode is set.
application = script.getCallSite(41).call(context, self, script.getConstant5(context, "Application"));
    setPosition(context, 38);
script.getCallSite(42).call(context, self, self, script.getCallSite(43).call(context, self, script.getCallSite(44).call(context, self, self)), script.getCallSite(45).call(context, self, script.getCallSite(46).call(context, self, self)), script.getCallSite(47).call(context, self, script.getCallSite(48).call(context, self, self)));
    setPosition(context, 40);
// A truthy options.interactive selects slot 20, "visible_interactive", and otherwise slot 16,
// "visible"; the method returns the assigned value.
if (((script.getCallSite(49).call(context, self, script.getCallSite(50).call(context, self, self))).isTrue())) {
    setPosition(context, 41);
return org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(51), script.getCallSite(52)), script.getString(runtime, 20), context, self);
} else {
  setPosition(context, 43);
return org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(53), script.getCallSite(54)), script.getString(runtime, 16), context, self);
}
    
  }
  public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$visible(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 0);
    return method__3$RUBY$visible(script, context, self, block);
  }
  @org.jruby.anno.JRubyMethod(name = "authentication", frame = true, required = 0,optional = 0,rest = false)
  public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$authentication(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
    org.jruby.Ruby runtime = context.getRuntime();
    org.jruby.runtime.builtin.IRubyObject application = runtime.getNil();
    setPosition(context, 67);
// Fetches Application.instance, which receives six copied options, a printed check and a run_mode.
application = script.getCallSite(72).call(context, self, script.getConstant6(context, "Application"));
    setPosition(context, 68);
// Copies realm, kdc, capture_budget, capture_investigator, lockdown and no_password from options
// into same-named setters, in that order.
org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(73), script.getCallSite(74)), script.getCallSite(75).call(context, self, script.getCallSite(76).call(context, self, self)), context, self);
    setPosition(context, 69);
org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(77), script.getCallSite(78)), script.getCallSite(79).call(context, self, script.getCallSite(80).call(context, self, self)), context, self);
    setPosition(context, 70);
org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(81), script.getCallSite(82)), script.getCallSite(83).call(context, self, script.getCallSite(84).call(context, self, self)), context, self);
    setPosition(context, 71);
org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(85), script.getCallSite(86)), script.getCallSite(87).call(context, self, script.getCallSite(88).call(context, self, self)), context, self);
    setPosition(context, 72);
// lock_windows= receives options.lockdown, so the option name and the attribute name differ, and
// renaming either one means changing this line.
org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(89), script.getCallSite(90)), script.getCallSite(91).call(context, self, script.getCallSite(92).call(context, self, self)), context, self);
    setPosition(context, 73);
org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(93), script.getCallSite(94)), script.getCallSite(95).call(context, self, script.getCallSite(96).call(context, self, self)), context, self);
    setPosition(context, 74);
// Prints "lock_windows: " followed by the to_s of application.lock_windows, read back after it was
// assigned. The string starts with a capacity of 20 bytes and grows as needed.
script.getCallSite(97).call(context, self, self, RubyString.newStringLight(runtime, 20).append(script.getString(runtime, 34) ).append( script.getCallSite(98).call(context, self, application).asString()));
    setPosition(context, 75);
// Sets up the logger from server, apikey and equipment after the options have been copied.
script.getCallSite(99).call(context, self, self, script.getCallSite(100).call(context, self, script.getCallSite(101).call(context, self, self)), script.getCallSite(102).call(context, self, script.getCallSite(103).call(context, self, self)), script.getCallSite(104).call(context, self, script.getCallSite(105).call(context, self, self)));
    setPosition(context, 77);
// A truthy options.interactive selects "authentication_interactive", and otherwise slot 21,
// "authentication".
if (((script.getCallSite(106).call(context, self, script.getCallSite(107).call(context, self, self))).isTrue())) {
    setPosition(context, 78);
return org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(108), script.getCallSite(109)), script.getString(runtime, 35), context, self);
} else {
  setPosition(context, 80);
return org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(110), script.getCallSite(111)), script.getString(runtime, 21), context, self);
}
    
  }
  public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$authentication(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 0);
    return method__4$RUBY$authentication(script, context, self, block);
  }
  /**
   * Chooses and installs application.log, based only on whether server is truthy.
   */
  @org.jruby.anno.JRubyMethod(name = "establish_logger", frame = true, required = 3,optional = 0,rest = false)
  public static org.jruby.runtime.builtin.IRubyObject method__5$RUBY$establish_logger(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject server, org.jruby.runtime.builtin.IRubyObject apikey, org.jruby.runtime.builtin.IRubyObject equipment, org.jruby.runtime.Block block) {
    org.jruby.Ruby runtime = context.getRuntime();
    org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();

    org.jruby.runtime.builtin.IRubyObject file_logger = nil;
    org.jruby.runtime.builtin.IRubyObject application = nil;

      setPosition(context, 87);
application = script.getCallSite(113).call(context, self, script.getConstant7(context, "Application"));
    setPosition(context, 89);
// Ruby truthiness applies: nil or false selects the file-only branch, and any other server value
// selects remote logging.
if (((server).isTrue())) {
    setPosition(context, 90);
// Creates the local FileLogger first, because RemoteLogger receives it as its fourth argument.
file_logger = script.getCallSite(114).call(context, self, script.getConstant8(context, "FileLogger"), script.getString(runtime, 36), (equipment/*equipment*/));
    setPosition(context, 91);
// Assigns application.log = RemoteLogger.new(server, apikey, equipment, file_logger); only server
// is tested, so apikey and equipment pass through as given.
return org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(115), script.getCallSite(116)), script.getCallSite(117).call(context, self, script.getConstant9(context, "RemoteLogger"), org.jruby.javasupport.util.RuntimeHelpers.constructObjectArray((server/*server*/),(apikey/*apikey*/),(equipment/*equipment*/),(file_logger/*file_logger*/))), context, self);
} else {
  setPosition(context, 93);
// Assigns application.log = FileLogger.new("usage_tracker.log", equipment). This lookup uses
// constant slot 10, separate from the slot-8 FileLogger lookup in the other branch.
return org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(application, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(application, self, script.getCallSite(118), script.getCallSite(119)), script.getCallSite(120).call(context, self, script.getConstant(context, "FileLogger", 10), script.getString(runtime, 36), (equipment/*equipment*/)), context, self);
}
    
  }
  public static org.jruby.runtime.builtin.IRubyObject method__5$RUBY$establish_logger(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 3);
    // Unpacks the first three array elements into server, apikey and equipment after the count
    // check.
    return method__5$RUBY$establish_logger(script, context, self, args[0], args[1], args[2], block);
  }
  /**
   * Array-style entry for the class body: it requires zero arguments and passes self on as the
   * superclass object.
   */
  public static org.jruby.runtime.builtin.IRubyObject class_0$RUBY$CLI(cli script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return class_0$RUBY$CLI(script, context, self, block);
  }

  /**
   * Runs the top-level body between preLoad and postLoad; the finally clause runs postLoad even
   * when the body raises.
   */
  public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    try{
      org.jruby.javasupport.util.RuntimeHelpers.preLoad(context, new String[]{});
      return __file__(this, context, self, args, block);
    } finally {org.jruby.javasupport.util.RuntimeHelpers.postLoad(context);}
  }
  /**
   * Standalone launcher: builds a JRuby runtime whose ARGV holds the Java arguments, then loads
   * this script into it.
   */
  public static void main(String[] args) {
    cli script = new cli();
    // The script's filename is set to the location of the cli.class resource, so Ruby code and
    // errors see that path.
    script.setFilename(cli.class.getClassLoader().getResource("cli.class").toString());
    org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
    // The Java command-line arguments become Ruby's ARGV, the array Thor reads its command and
    // options from.
    config.setArgv(args);
    org.jruby.Ruby r = org.jruby.Ruby.newInstance(config);
    org.jruby.runtime.ThreadContext context = r.getCurrentContext();
    // Runs the top-level body with the runtime's main object as self and no arguments or block.
    script.load(context, r.getTopSelf(), org.jruby.runtime.builtin.IRubyObject . NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);

}
}
