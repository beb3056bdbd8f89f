/*
 * Builds and runs a Ruby class named Application inside a JRuby runtime: `main` creates a runtime,
 * `load` runs the top-level body, and that body passes six library names to a call on the top self
 * before defining the class. The class body declares twelve attributes, a class-level `instance`
 * accessor, a constructor, a state attribute starting at :loading with its transitions, events and
 * callbacks, five run-mode predicates, and the methods those callbacks name (setup,
 * authenticate_with_server, close_timer, lockdown, unlock and helpers). Each Ruby method is a
 * static Java method that takes this script object for its call-site, constant and string caches,
 * plus a checked overload taking an argument array. Locals live in the current DynamicScope by
 * slot number, so slot order must match the variable-name arrays given when each method is
 * defined.
 */
import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException.FlowControlException;
import org.jruby.exceptions.JumpException.RedoJump;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.javasupport.util.RuntimeHelpers;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Script object that owns the runtime cache; every static method below receives it as `script` so
 * that call sites, constants, symbols and strings are looked up and cached by index in one place.
 */
public class application
extends AbstractScript
{
  /**
   * Top-level body of src/application.rb, run once by `load`; it returns whatever the class body
   * returns.
   */
  @JRubyMethod(name={"__file__"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject __file__(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    // Each setPosition call updates the file and line that Ruby backtraces and warnings report, so
    // it must stay just before the call it describes.
    setPosition(context, 0);
    // Calls 0 to 5 each pass one string constant from indices 0 to 5 to a method on the top self;
    // the class body below depends on what they make available, so they have to run first.
    script.getCallSite0().call(context, $self, $self, script.getString0(runtime));
    setPosition(context, 1);
    script.getCallSite1().call(context, $self, $self, script.getString1(runtime));
    setPosition(context, 2);
    script.getCallSite2().call(context, $self, $self, script.getString2(runtime));
    setPosition(context, 3);
    script.getCallSite3().call(context, $self, $self, script.getString3(runtime));
    setPosition(context, 4);
    script.getCallSite4().call(context, $self, $self, script.getString4(runtime));
    setPosition(context, 5);
    script.getCallSite5().call(context, $self, $self, script.getString5(runtime));
    setPosition(context, 7);
    // Runs the class body with no block; its result becomes the result of loading the script.
    return class_0$RUBY$Application(script, context, $self, Block.NULL_BLOCK);
  }

  /**
   * Instance-method form of the top-level body; it forwards to the static version with this object
   * as the script and does not check the argument count.
   */
  public IRubyObject __file__(ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    return __file__(this, context, $self, $args, $block);
  }

  /**
   * Class body of Application: it opens or creates the class, defines its members in source order,
   * and returns the result of defining the last method.
   */
  public static IRubyObject class_0$RUBY$Application(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
    currentScope.getValues();
    // With a null superclass this reuses an existing Application in the current namespace, or
    // creates one that inherits from Object, so loading twice reopens the class rather than
    // failing.
    RubyClass Application = RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetClassUnder("Application", null);
    // Pushes the class scope and frame so that the defs below land on Application; the finally
    // block pops it again even when a definition raises.
    context.preCompiledClass(Application, script.getScope0(context, ""));
    context.getCurrentScope();
    try {
      setPosition(context, 9);
      // Passes the twelve attribute names as symbols to one call on the class; the methods below
      // read several of them as instance variables such as @run_mode, @log, @current_user and
      // @computer_name.
      script.getCallSite6().call(context, Application, Application, new IRubyObject[] { script.getSymbol0(runtime, "run_mode"), script.getSymbol1(runtime, "current_user"), script.getSymbol2(runtime, "computer_name"), script.getSymbol3(runtime, "log"), script.getSymbol4(runtime, "realm"), script.getSymbol5(runtime, "kdc"), script.getSymbol6(runtime, "capture_budget"), script.getSymbol7(runtime, "capture_investigator"), script.getSymbol8(runtime, "server"), script.getSymbol9(runtime, "organization"), script.getSymbol(runtime, 10, "lock_windows"), script.getSymbol(runtime, 11, "no_password") });
      setPosition(context, 13);
      // `defs` defines `instance` on the class object itself, so callers use Application.instance
      // and the memoised object lives in an instance variable of the class.
      RuntimeHelpers.defs(context, Application, Application, script, "instance", "method__1$RUBY$instance", new String[0], 0, 0, 0, -1, "src/application.rb", 13, CallConfiguration.FrameFullScopeNone);
      setPosition(context, 17);
      // initialize gets a full scope because its super call re-reads the current arguments through
      // the scope.
      RuntimeHelpers.def(context, Application, script, "initialize", "method__2$RUBY$initialize", new String[0], 0, 0, 0, -1, "src/application.rb", 17, CallConfiguration.FrameFullScopeFull);
      setPosition(context, 23);
      // Declares the :state attribute with initial value :loading; the block body (block_0) sets
      // up its callbacks and events, and the descriptor string must name that Java method exactly.
      script.getCallSite(13).callIter(context, Application, Application, script.getSymbol(runtime, 12, "state"), RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 13, "initial"), script.getSymbol(runtime, 14, "loading")), RuntimeHelpers.createBlock(context, Application, script.getBlockBody8(context, "block_0$RUBY$__block__,-1,,false,0,false")));
      setPosition(context, 73);
      // The three predicates below each return the first truthy result of two calls on self; the
      // transition guards refer to them by name.
      RuntimeHelpers.def(context, Application, script, "start_immediately?", "method__3$RUBY$start_immediately_p_", new String[0], 0, 0, 0, -1, "src/application.rb", 73, CallConfiguration.FrameFullScopeNone);
      setPosition(context, 77);
      RuntimeHelpers.def(context, Application, script, "interactive?", "method__4$RUBY$interactive_p_", new String[0], 0, 0, 0, -1, "src/application.rb", 77, CallConfiguration.FrameFullScopeNone);
      setPosition(context, 81);
      RuntimeHelpers.def(context, Application, script, "authenticates?", "method__5$RUBY$authenticates_p_", new String[0], 0, 0, 0, -1, "src/application.rb", 81, CallConfiguration.FrameFullScopeNone);
      setPosition(context, 85);
      // Runs block_9 once for each of the five predicate names in strings 8 to 12 (hidden?,
      // visible?, visible_interactive?, authentication?, authentication_interactive?), with the
      // class as self.
      script.getCallSite(49).callIter(context, Application, RuntimeHelpers.constructRubyArray(runtime, script.getString8(runtime), script.getString9(runtime), script.getString(runtime, 10), script.getString(runtime, 11), script.getString(runtime, 12)), RuntimeHelpers.createBlock(context, Application, script.getBlockBody(context, 10, "block_9$RUBY$__block__,1,method_name,false,2,false")));
      setPosition(context, 92);
      // A no-argument call on the class, placed between the public predicates and the callback
      // methods defined after it.
      script.getCallSite(54).call(context, Application, Application);
      setPosition(context, 94);
      RuntimeHelpers.def(context, Application, script, "setup", "method__6$RUBY$setup", new String[0], 0, 0, 0, -1, "src/application.rb", 94, CallConfiguration.FrameFullScopeDummy);
      setPosition(context, 127);
      // The five-name array sets the local slots of load_timer_gui; the fifth, unnamed slot (index
      // 4) holds the rescued exception written by rescue_line_140_9.
      RuntimeHelpers.def(context, Application, script, "load_timer_gui", "method__7$RUBY$load_timer_gui", RuntimeHelpers.constructStringArray("controller", "title", "message", "response", ""), 0, 0, 0, -1, "src/application.rb", 127, CallConfiguration.FrameFullScopeFull);
      setPosition(context, 147);
      // The single name gives slot 0 to the hook object created in add_shutdown_hook.
      RuntimeHelpers.def(context, Application, script, "add_shutdown_hook", "method__10$RUBY$add_shutdown_hook", RuntimeHelpers.constructStringArray("hook"), 0, 0, 0, -1, "src/application.rb", 147, CallConfiguration.FrameFullScopeFull);
      setPosition(context, 156);
      RuntimeHelpers.def(context, Application, script, "run_hidden", "method__11$RUBY$run_hidden", new String[0], 0, 0, 0, -1, "src/application.rb", 156, CallConfiguration.FrameFullScopeNone);
      setPosition(context, 165);
      RuntimeHelpers.def(context, Application, script, "start_timer", "method__12$RUBY$start_timer", RuntimeHelpers.constructStringArray("controller"), 0, 0, 0, -1, "src/application.rb", 165, CallConfiguration.FrameFullScopeDummy);
      setPosition(context, 170);
      // The slot order controller(0), credentials(1), authenticated(2), authentication_timeout(3)
      // is relied on by the method body, its timeout block and its rescue handler.
      RuntimeHelpers.def(context, Application, script, "authenticate_with_server", "method__13$RUBY$authenticate_with_server", RuntimeHelpers.constructStringArray("controller", "credentials", "authenticated", "authentication_timeout"), 0, 0, 0, -1, "src/application.rb", 170, CallConfiguration.FrameFullScopeFull);
      setPosition(context, 221);
      // close_timer uses plain Java locals, so its two names do not correspond to scope slots read
      // anywhere in this file.
      RuntimeHelpers.def(context, Application, script, "close_timer", "method__16$RUBY$close_timer", RuntimeHelpers.constructStringArray("timer_controller", "login_controller"), 0, 0, 0, -1, "src/application.rb", 221, CallConfiguration.FrameFullScopeDummy);
      setPosition(context, 231);
      RuntimeHelpers.def(context, Application, script, "set_authentication_configurations", "method__17$RUBY$set_authentication_configurations", new String[0], 0, 0, 0, -1, "src/application.rb", 231, CallConfiguration.FrameFullScopeFull);
      setPosition(context, 243);
      RuntimeHelpers.def(context, Application, script, "lockdown", "method__18$RUBY$lockdown", new String[0], 0, 0, 0, -1, "src/application.rb", 243, CallConfiguration.FrameFullScopeDummy);
      setPosition(context, 247);
      // The value of the last definition is the value of the whole class body.
      return RuntimeHelpers.def(context, Application, script, "unlock", "method__19$RUBY$unlock", new String[0], 0, 0, 0, -1, "src/application.rb", 247, CallConfiguration.FrameFullScopeDummy);
    } finally {
      // Balances preCompiledClass; skipping it would leave the class frame on the thread context
      // after an exception.
      context.postCompiledClass();
    }
  }

  /**
   * Class-level accessor that returns one shared Application object, creating it on the first
   * call.
   */
  @JRubyMethod(name={"instance"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__1$RUBY$instance(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    setPosition(context, 14);
    IRubyObject instance;
    // @instance ||= new
    if (!$self.getInstanceVariables().fastHasInstanceVariable("@instance")) {
      // First branch: the instance variable has never been set, so a new object is created and
      // stored, and the stored value is returned.
      instance = script.setVariable0(runtime, "@instance", $self, script.getCallSite7().call(context, $self, $self));
    } else {
      instance = script.getVariable0(runtime, "@instance", $self);
      // Second branch: the variable exists but holds nil or false, so a fresh object replaces it;
      // a truthy value is returned unchanged.
      if (!instance.isTrue()) {
        instance = script.setVariable1(runtime, "@instance", $self, script.getCallSite8().call(context, $self, $self));
      }
    }
    // Lets pending thread events such as a kill or raise from another thread take effect after the
    // assignment.
    context.pollThreadEvents();
    return instance;
  }

  /**
   * Array-argument overload: it raises ArgumentError unless exactly zero arguments were given,
   * then runs the body.
   */
  public static IRubyObject method__1$RUBY$instance(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__1$RUBY$instance(script, context, $self, $block);
  }

  /**
   * Constructor: it records who is running the program and on which host, then passes control to
   * the superclass initializer.
   */
  @JRubyMethod(name={"initialize"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__2$RUBY$initialize(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    setPosition(context, 18);
    // Reads ENV with the USER key (string 6); a missing key gives nil.
    IRubyObject currentUser = script.getCallSite9().call(context, $self, script.getConstant0(context, "ENV"), script.getString6(runtime));
    // Falls back to the USERNAME key (string 7) when USER is missing or empty-valued to Ruby
    // truthiness, which happens only for nil; if both are missing, @current_user ends up nil.
    if (!currentUser.isTrue()) {
      currentUser = script.getCallSite(10).call(context, $self, script.getConstant1(context, "ENV"), script.getString7(runtime));
    }
    script.setVariable2(runtime, "@current_user", $self, currentUser);
    setPosition(context, 19);
    // @computer_name comes from a call on the Socket constant.
    script.setVariable3(runtime, "@computer_name", $self, script.getCallSite(11).call(context, $self, script.getConstant2(context, "Socket")));
    setPosition(context, 20);
    // Zero-argument super: it forwards the current method's argument values and block unchanged to
    // the parent initialize.
    return script.getCallSite(12).call(context, $self, $self, RuntimeHelpers.getArgValues(context), $block);
  }

  public static IRubyObject method__2$RUBY$initialize(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__2$RUBY$initialize(script, context, $self, $block);
  }

  /**
   * State definition body: four callback registrations tied to transitions, then eight event
   * definitions, each with its own nested block.
   */
  public static IRubyObject block_0$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    // Converts the incoming block argument, if any, as Ruby block semantics require; the result is
    // not used here.
    RuntimeHelpers.processBlockArgument(runtime, $block);
    setPosition(context, 26);
    // Hash {:loading => value, :do => :setup}: the value is computed from a call on self together
    // with :loading, and :do names the setup method to run as the callback.
    script.getCallSite(14).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 14, "loading"), script.getCallSite(15).call(context, $self, script.getCallSite(16).call(context, $self, $self), script.getSymbol(runtime, 14, "loading")), script.getSymbol(runtime, 15, "do"), script.getSymbol(runtime, 16, "setup")));
    setPosition(context, 28);
    // Keys the callback by a value taken from self and maps it to :wait_authenticating, so
    // authenticate_with_server runs as its callback.
    script.getCallSite(17).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getCallSite(18).call(context, $self, $self), script.getSymbol(runtime, 17, "wait_authenticating"), script.getSymbol(runtime, 15, "do"), script.getSymbol(runtime, 18, "authenticate_with_server")));
    setPosition(context, 30);
    // Either tracker state leading to :login runs close_timer and then lockdown, in the array's
    // order.
    script.getCallSite(19).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, RuntimeHelpers.constructRubyArray(runtime, script.getSymbol(runtime, 19, "tracker_running"), script.getSymbol(runtime, 20, "tracker_stopped")), script.getSymbol(runtime, 21, "login"), script.getSymbol(runtime, 15, "do"), RuntimeHelpers.constructRubyArray(runtime, script.getSymbol(runtime, 22, "close_timer"), script.getSymbol(runtime, 23, "lockdown"))));
    setPosition(context, 34);
    // Transitions leaving :login (the key is paired with a value built from self and :login) run
    // unlock.
    script.getCallSite(20).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 21, "login"), script.getCallSite(21).call(context, $self, script.getCallSite(22).call(context, $self, $self), script.getSymbol(runtime, 21, "login")), script.getSymbol(runtime, 15, "do"), script.getSymbol(runtime, 24, "unlock")));
    setPosition(context, 36);
    // Event :ready, defined by block_1, moves the object out of :loading depending on the run-mode
    // guards.
    script.getCallSite(23).callIter(context, $self, $self, script.getSymbol(runtime, 25, "ready"), RuntimeHelpers.createBlock(context, $self, script.getBlockBody0(context, "block_1$RUBY$__block__,-1,,false,0,true")));
    setPosition(context, 42);
    // Events :start, :stop and :close_apps (blocks 2 to 4) move between :tracker_stopped and
    // :tracker_running.
    script.getCallSite(27).callIter(context, $self, $self, script.getSymbol(runtime, 30, "start"), RuntimeHelpers.createBlock(context, $self, script.getBlockBody1(context, "block_2$RUBY$__block__,-1,,false,0,true")));
    setPosition(context, 46);
    script.getCallSite(29).callIter(context, $self, $self, script.getSymbol(runtime, 32, "stop"), RuntimeHelpers.createBlock(context, $self, script.getBlockBody2(context, "block_3$RUBY$__block__,-1,,false,0,true")));
    setPosition(context, 50);
    script.getCallSite(31).callIter(context, $self, $self, script.getSymbol(runtime, 33, "close_apps"), RuntimeHelpers.createBlock(context, $self, script.getBlockBody3(context, "block_4$RUBY$__block__,-1,,false,0,true")));
    setPosition(context, 54);
    // Events :check_credentials, :login_failure and :login_success (blocks 5 to 7) move between
    // :login, :login_failed and :wait_authenticating.
    script.getCallSite(33).callIter(context, $self, $self, script.getSymbol(runtime, 34, "check_credentials"), RuntimeHelpers.createBlock(context, $self, script.getBlockBody4(context, "block_5$RUBY$__block__,-1,,false,0,true")));
    setPosition(context, 59);
    script.getCallSite(36).callIter(context, $self, $self, script.getSymbol(runtime, 37, "login_failure"), RuntimeHelpers.createBlock(context, $self, script.getBlockBody5(context, "block_6$RUBY$__block__,-1,,false,0,true")));
    setPosition(context, 63);
    script.getCallSite(38).callIter(context, $self, $self, script.getSymbol(runtime, 38, "login_success"), RuntimeHelpers.createBlock(context, $self, script.getBlockBody6(context, "block_7$RUBY$__block__,-1,,false,0,true")));
    setPosition(context, 68);
    // The :logout event (block_8) is the last definition, so its result is the value of the state
    // block.
    return script.getCallSite(41).callIter(context, $self, $self, script.getSymbol(runtime, 41, "logout"), RuntimeHelpers.createBlock(context, $self, script.getBlockBody7(context, "block_8$RUBY$__block__,-1,,false,0,true")));
  }

  /**
   * Three guarded pairs from :loading. :tracker_running when start_immediately? holds,
   * :tracker_stopped when visible_interactive? holds, and :login when authenticates? holds. Their
   * order is the order the pairs are declared.
   */
  public static IRubyObject block_1$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, $block);
    setPosition(context, 37);
    script.getCallSite(24).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 14, "loading"), script.getSymbol(runtime, 19, "tracker_running"), script.getSymbol(runtime, 26, "if"), script.getSymbol(runtime, 27, "start_immediately?")));
    setPosition(context, 38);
    script.getCallSite(25).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 14, "loading"), script.getSymbol(runtime, 20, "tracker_stopped"), script.getSymbol(runtime, 26, "if"), script.getSymbol(runtime, 28, "visible_interactive?")));
    setPosition(context, 39);
    return script.getCallSite(26).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 14, "loading"), script.getSymbol(runtime, 21, "login"), script.getSymbol(runtime, 26, "if"), script.getSymbol(runtime, 35, "authenticates?")));
  }

  /**
   * :start moves :tracker_stopped to :tracker_running only when interactive? is truthy.
   */
  public static IRubyObject block_2$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, $block);
    setPosition(context, 43);
    return script.getCallSite(28).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 20, "tracker_stopped"), script.getSymbol(runtime, 19, "tracker_running"), script.getSymbol(runtime, 26, "if"), script.getSymbol(runtime, 31, "interactive?")));
  }

  /**
   * :stop moves :tracker_running to :tracker_stopped with no guard.
   */
  public static IRubyObject block_3$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, $block);
    setPosition(context, 47);
    return script.getCallSite(30).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 19, "tracker_running"), script.getSymbol(runtime, 20, "tracker_stopped")));
  }

  /**
   * :close_apps has the same unguarded :tracker_running to :tracker_stopped pair as :stop.
   */
  public static IRubyObject block_4$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, $block);
    setPosition(context, 51);
    return script.getCallSite(32).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 19, "tracker_running"), script.getSymbol(runtime, 20, "tracker_stopped")));
  }

  /**
   * :check_credentials moves :login or :login_failed to :wait_authenticating, each guarded by
   * authenticates?.
   */
  public static IRubyObject block_5$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, $block);
    setPosition(context, 55);
    script.getCallSite(34).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 21, "login"), script.getSymbol(runtime, 17, "wait_authenticating"), script.getSymbol(runtime, 26, "if"), script.getSymbol(runtime, 35, "authenticates?")));
    setPosition(context, 56);
    return script.getCallSite(35).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 36, "login_failed"), script.getSymbol(runtime, 17, "wait_authenticating"), script.getSymbol(runtime, 26, "if"), script.getSymbol(runtime, 35, "authenticates?")));
  }

  /**
   * :login_failure moves :wait_authenticating to :login_failed, guarded by authenticates?.
   */
  public static IRubyObject block_6$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, $block);
    setPosition(context, 60);
    return script.getCallSite(37).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 17, "wait_authenticating"), script.getSymbol(runtime, 36, "login_failed"), script.getSymbol(runtime, 26, "if"), script.getSymbol(runtime, 35, "authenticates?")));
  }

  /**
   * :login_success goes from :wait_authenticating to :tracker_running when authentication? holds,
   * or to :tracker_stopped when authentication_interactive? holds.
   */
  public static IRubyObject block_7$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, $block);
    setPosition(context, 64);
    script.getCallSite(39).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 17, "wait_authenticating"), script.getSymbol(runtime, 19, "tracker_running"), script.getSymbol(runtime, 26, "if"), script.getSymbol(runtime, 29, "authentication?")));
    setPosition(context, 65);
    return script.getCallSite(40).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 17, "wait_authenticating"), script.getSymbol(runtime, 20, "tracker_stopped"), script.getSymbol(runtime, 26, "if"), script.getSymbol(runtime, 40, "authentication_interactive?")));
  }

  /**
   * :logout sends either tracker state back to :login, guarded by authenticates?.
   */
  public static IRubyObject block_8$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, $block);
    setPosition(context, 69);
    return script.getCallSite(42).call(context, $self, $self, RuntimeHelpers.constructHash(runtime, RuntimeHelpers.constructRubyArray(runtime, script.getSymbol(runtime, 19, "tracker_running"), script.getSymbol(runtime, 20, "tracker_stopped")), script.getSymbol(runtime, 21, "login"), script.getSymbol(runtime, 26, "if"), script.getSymbol(runtime, 35, "authenticates?")));
  }

  /**
   * Returns the first result when it is truthy; otherwise the second call's result, which may be
   * nil or false.
   */
  @JRubyMethod(name={"start_immediately?"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__3$RUBY$start_immediately_p_(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    context.getRuntime().getNil();
    setPosition(context, 74);
    IRubyObject result = script.getCallSite(43).call(context, $self, $self);
    if (!result.isTrue()) {
      result = script.getCallSite(44).call(context, $self, $self);
    }
    return result;
  }

  public static IRubyObject method__3$RUBY$start_immediately_p_(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__3$RUBY$start_immediately_p_(script, context, $self, $block);
  }

  /**
   * Same two-call, first-truthy shape as start_immediately?, with its own pair of call sites.
   */
  @JRubyMethod(name={"interactive?"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__4$RUBY$interactive_p_(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    context.getRuntime().getNil();
    setPosition(context, 78);
    IRubyObject result = script.getCallSite(45).call(context, $self, $self);
    if (!result.isTrue()) {
      result = script.getCallSite(46).call(context, $self, $self);
    }
    return result;
  }

  public static IRubyObject method__4$RUBY$interactive_p_(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__4$RUBY$interactive_p_(script, context, $self, $block);
  }

  /**
   * Same two-call shape again; the transitions out of :loading, :login and the tracker states use
   * this method as their guard.
   */
  @JRubyMethod(name={"authenticates?"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__5$RUBY$authenticates_p_(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    context.getRuntime().getNil();
    setPosition(context, 82);
    IRubyObject result = script.getCallSite(47).call(context, $self, $self);
    if (!result.isTrue()) {
      result = script.getCallSite(48).call(context, $self, $self);
    }
    return result;
  }

  public static IRubyObject method__5$RUBY$authenticates_p_(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__5$RUBY$authenticates_p_(script, context, $self, $block);
  }

  /**
   * Runs once per predicate name and defines a method under that name whose body is block_10; the
   * name sits in slot 0 of this block's scope so the inner block can capture it.
   */
  public static IRubyObject block_9$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject methodName, Block $block)
  {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
    // Clears the slot before the argument is processed, so a missing argument leaves nil rather
    // than a stale value.
    currentScope.setValueZeroDepthZero(nil);
    RuntimeHelpers.processBlockArgument(runtime, $block);
    currentScope.setValueZeroDepthZero(methodName);
    setPosition(context, 86);
    // The inner block reaches this scope through getNextCapturedScope, so each defined predicate
    // keeps its own method name.
    return script.getCallSite(50).callIter(context, $self, $self, currentScope.getValueZeroDepthZeroOrNil(nil), RuntimeHelpers.createBlock(context, $self, script.getBlockBody9(context, "block_10$RUBY$__block__,-1,,false,0,true")));
  }

  public static IRubyObject block_10$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, $block);
    setPosition(context, 87);
    // A nil @run_mode produces text that matches none of the five names, so every predicate
    // returns false.
    return script.getCallSite(51).call(context, $self, script.getCallSite(52).call(context, $self, script.getCallSite(53).call(context, $self, script.getVariable1(runtime, "@run_mode", $self)), script.getString(runtime, 13)), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(nil));
  }

  /**
   * Callback for leaving :loading. It picks a login-first path or an immediate-logging path, then,
   * unless a final check holds, polls the timer controller forever.
   */
  @JRubyMethod(name={"setup"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__6$RUBY$setup(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    setPosition(context, 95);
    // First branch: a call on self, then a call on an object obtained from LoginController, then
    // another call on self; nothing is written to @log here.
    if (script.getCallSite(55).call(context, $self, $self).isTrue()) {
      setPosition(context, 96);
      script.getCallSite(56).call(context, $self, $self);
      setPosition(context, 98);
      script.getCallSite(57).call(context, $self, script.getCallSite(58).call(context, $self, script.getConstant3(context, "LoginController")));
      setPosition(context, 99);
      script.getCallSite(59).call(context, $self, $self);
    } else {
      setPosition(context, 102);
      IRubyObject log = script.getVariable2(runtime, "@log", $self);
      context.pollThreadEvents();
      // Second branch: writes {user, machine, authenticated: true} to an attribute of @log. The
      // entry is marked authenticated without contacting the server.
      RuntimeHelpers.doAttrAsgn(log, RuntimeHelpers.selectAttrAsgnCallSite(log, $self, script.getCallSite(60), script.getCallSite(61)), RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 42, "user"), script.getVariable3(runtime, "@current_user", $self), script.getSymbol(runtime, 43, "machine"), script.getVariable4(runtime, "@computer_name", $self), script.getSymbol(runtime, 44, "authenticated"), runtime.getTrue()), context, $self);
      setPosition(context, 104);
      // The log object is handed on only after its entry is set, so whatever receives it sees the
      // new hash.
      script.getCallSite(62).call(context, $self, script.getVariable5(runtime, "@log", $self));
      setPosition(context, 106);
      script.getCallSite(63).call(context, $self, $self);
      setPosition(context, 108);
      // Chooses one of two follow-up calls on self based on one more self check.
      if (script.getCallSite(64).call(context, $self, $self).isTrue()) {
        setPosition(context, 109);
        script.getCallSite(65).call(context, $self, $self);
      } else {
        setPosition(context, 111);
        script.getCallSite(66).call(context, $self, $self);
      }
    }
    setPosition(context, 117);
    // When this check is falsy, the method never returns: the loop below runs until the thread is
    // interrupted or an exception escapes.
    if (!script.getCallSite(67).call(context, $self, $self).isTrue()) {
      setPosition(context, 119);
      // Endless loop: sleep briefly, then refresh the timer controller
      while (true) {
        setPosition(context, 119);
        context.pollThreadEvents();
        setPosition(context, 121);
        // The 0.2 is a Ruby Float in seconds, so the timer update runs about five times per
        // second.
        script.getCallSite(68).call(context, $self, $self, runtime.newFloat(0.2D));
        setPosition(context, 122);
        script.getCallSite(69).call(context, $self, script.getCallSite(70).call(context, $self, script.getConstant4(context, "TimerController")));
      }
    }
    return nil;
  }

  public static IRubyObject method__6$RUBY$setup(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__6$RUBY$setup(script, context, $self, $block);
  }

  /**
   * Opens the timer window, optionally asks the user to confirm, and reports any StandardError
   * through a call on self instead of letting it escape.
   */
  @JRubyMethod(name={"load_timer_gui"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__7$RUBY$load_timer_gui(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    // Sets all five local slots to nil so that reads before assignment, including the exception
    // slot, see nil rather than Java null.
    RuntimeHelpers.fillNil(context.getCurrentScope().getValues(), runtime);
    setPosition(context, 128);
    return rescue_1$RUBY$__rescue___8(script, context, $self, $block);
  }

  /**
   * Body of begin/rescue for load_timer_gui; it shares the method's scope, so the slots written
   * here are the method's locals.
   */
  public static IRubyObject rescue_1$RUBY$__rescue___8(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
    currentScope.getValues();
    // Saves $! so it can be restored after the rescue ends, whether normally or by a non-local
    // jump.
    IRubyObject savedErrorInfo = context.getErrorInfo();
    IRubyObject result;
    try {
      try {
        setPosition(context, 129);
        // Slot 0 (controller) holds the result of a call chain on TimerController; both branches
        // use it.
        currentScope.setValueZeroDepthZero(script.getCallSite(71).call(context, $self, script.getCallSite(72).call(context, $self, script.getConstant5(context, "TimerController"))));
        setPosition(context, 131);
        // Only when this check holds is the user asked; otherwise the controller call at the else
        // branch runs directly.
        if (script.getCallSite(73).call(context, $self, $self).isTrue()) {
          setPosition(context, 132);
          // Slot 1 holds the title "Usage Tracker" and slot 2 the question text.
          currentScope.setValueOneDepthZero(script.getString(runtime, 14));
          setPosition(context, 133);
          currentScope.setValueTwoDepthZero(script.getString(runtime, 15));
          setPosition(context, 134);
          // Ask the user whether the instrument will be used (yes/no dialog)
          context.pollThreadEvents();
          // Arguments in Swing order: nil parent, message (slot 2), title (slot 1), and
          // JOptionPane.YES_NO_OPTION; the answer is stored in slot 3.
          currentScope.setValueThreeDepthZero(script.getCallSite(74).call(context, $self, script.getCallSite(75).call(context, $self, script.getCallSite(76).call(context, $self, script.getCallSite(77).call(context, $self, $self))), RuntimeHelpers.constructObjectArray(nil, currentScope.getValueTwoDepthZeroOrNil(nil), currentScope.getValueOneDepthZeroOrNil(nil), script.getConstantFrom6(RuntimeHelpers.checkIsModule(script.getCallSite(78).call(context, $self, script.getCallSite(79).call(context, $self, script.getCallSite(80).call(context, $self, $self)))), context, "YES_NO_OPTION"))));
          setPosition(context, 136);
          // Swing returns 0 for Yes, so only Yes triggers the controller call. No (1) or closing
          // the dialog (-1) makes the result nil.
          result = script.getCallSite(81).call(context, $self, currentScope.getValueThreeDepthZeroOrNil(nil), 0L).isTrue()
              ? script.getCallSite(82).call(context, $self, currentScope.getValueZeroDepthZeroOrNil(nil)) : nil;
        } else {
          setPosition(context, 138);
          result = script.getCallSite(83).call(context, $self, currentScope.getValueZeroDepthZeroOrNil(nil));
        }
      } catch (FlowControlException e) {
        // break, next, return and redo jumps pass through untouched, because they are control
        // flow, not errors.
        throw e;
      } catch (Throwable e) {
        // Only StandardError and its subclasses are rescued; anything else, such as a Java error
        // not mapped to one, is rethrown.
        if (!RuntimeHelpers.isJavaExceptionHandled(e, runtime.getStandardError(), context).isTrue()) {
          throw e;
        }
        // Sets $! before the handler runs, because rescue_line_140_9 reads the exception from that
        // global.
        RuntimeHelpers.storeExceptionInErrorInfo(e, context);
        result = rescue_line_140_9(script, context, $self, $block);
        RuntimeHelpers.clearErrorInfo(context);
      }
    } catch (FlowControlException e) {
      // A jump out of the rescue still restores the saved $!, so the caller's error state is left
      // as it was.
      context.setErrorInfo(savedErrorInfo);
      throw e;
    }
    context.setErrorInfo(savedErrorInfo);
    return result;
  }

  /**
   * Rescue handler: stores $! in slot 4 and passes it to a call on self; the result becomes
   * load_timer_gui's result.
   */
  public static IRubyObject rescue_line_140_9(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    IRubyObject[] values = context.getCurrentScope().getValues();
    // Slot 4 exists only because the method was defined with a fifth, empty variable name.
    values[4] = RuntimeHelpers.getGlobalVariable(runtime, "$!");
    setPosition(context, 141);
    return script.getCallSite(84).call(context, $self, $self, values[4]);
  }

  public static IRubyObject method__7$RUBY$load_timer_gui(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__7$RUBY$load_timer_gui(script, context, $self, $block);
  }

  /**
   * Creates a hook object whose block logs out on exit and registers it with the process through a
   * chain of calls starting from self.
   */
  @JRubyMethod(name={"add_shutdown_hook"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__10$RUBY$add_shutdown_hook(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    IRubyObject nil = context.getRuntime().getNil();
    DynamicScope currentScope = context.getCurrentScope();
    setPosition(context, 148);
    // Slot 0 (hook) keeps the object so that the registration call below can pass the same
    // instance.
    currentScope.setValueZeroDepthZero(script.getCallSite(85).callIter(context, $self, script.getConstant7(context, "ShutdownHook"), RuntimeHelpers.createBlock(context, $self, script.getBlockBody(context, 11, "block_11$RUBY$__block__,-1,,false,0,true"))));
    setPosition(context, 153);
    // Four nested calls starting from self produce the receiver that accepts the hook.
    return script.getCallSite(89).call(context, $self, script.getCallSite(90).call(context, $self, script.getCallSite(91).call(context, $self, script.getCallSite(92).call(context, $self, script.getCallSite(93).call(context, $self, $self)))), currentScope.getValueZeroDepthZeroOrNil(nil));
  }

  public static IRubyObject block_11$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, $block);
    setPosition(context, 149);
    script.getCallSite(86).call(context, $self, $self, script.getString(runtime, 16));
    setPosition(context, 150);
    // @log is read when the hook runs, not when it is created, so it sees the latest log object.
    script.getCallSite(87).call(context, $self, script.getVariable6(runtime, "@log", $self));
    setPosition(context, 151);
    return script.getCallSite(88).call(context, $self, $self);
  }

  public static IRubyObject method__10$RUBY$add_shutdown_hook(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__10$RUBY$add_shutdown_hook(script, context, $self, $block);
  }

  /**
   * Never returns normally; it ends only through an exception or a thread kill, which
   * pollThreadEvents lets in on each pass.
   */
  @JRubyMethod(name={"run_hidden"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__11$RUBY$run_hidden(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    setPosition(context, 160);
    // Keeps running without a window, sleeping in short intervals
    while (true) {
      context.pollThreadEvents();
      setPosition(context, 161);
      script.getCallSite(94).call(context, $self, $self, runtime.newFloat(0.5D));
    }
  }

  public static IRubyObject method__11$RUBY$run_hidden(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__11$RUBY$run_hidden(script, context, $self, $block);
  }

  /**
   * Sets an attribute on the object obtained from TimerController to a value taken from Time, and
   * returns the value of the assignment.
   */
  @JRubyMethod(name={"start_timer"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__12$RUBY$start_timer(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    IRubyObject controller = context.getRuntime().getNil();
    setPosition(context, 166);
    controller = script.getCallSite(95).call(context, $self, script.getConstant8(context, "TimerController"));
    setPosition(context, 167);
    // selectAttrAsgnCallSite picks between two call sites depending on whether the receiver is
    // self, which matters for private setters.
    return RuntimeHelpers.doAttrAsgn(controller, RuntimeHelpers.selectAttrAsgnCallSite(controller, $self, script.getCallSite(96), script.getCallSite(97)), script.getCallSite(98).call(context, $self, script.getConstant9(context, "Time")), context, $self);
  }

  public static IRubyObject method__12$RUBY$start_timer(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__12$RUBY$start_timer(script, context, $self, $block);
  }

  /**
   * Callback for entering :wait_authenticating. It reads credentials from the login controller,
   * checks them against the server within a timeout, then either records the session and starts
   * tracking, or reports failure.
   */
  @JRubyMethod(name={"authenticate_with_server"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__13$RUBY$authenticate_with_server(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
    setPosition(context, 171);
    // Slot 0 holds the login controller object.
    currentScope.setValueZeroDepthZero(script.getCallSite(99).call(context, $self, script.getConstant(context, "LoginController", 10)));
    setPosition(context, 172);
    script.getCallSite(100).call(context, $self, currentScope.getValueZeroDepthZeroOrNil(nil));
    setPosition(context, 174);
    // Slot 1 holds the credentials object; later lookups read :username, :password, :budget and
    // :investigator from it.
    currentScope.setValueOneDepthZero(script.getCallSite(101).call(context, $self, currentScope.getValueZeroDepthZeroOrNil(nil)));
    setPosition(context, 176);
    context.pollThreadEvents();
    // Both flags start false, so an exception other than a timeout leaves them as they are while
    // it propagates.
    currentScope.setValueTwoDepthZero(runtime.getFalse());
    setPosition(context, 177);
    context.pollThreadEvents();
    currentScope.setValueThreeDepthZero(runtime.getFalse());
    setPosition(context, 179);
    // When this self check is truthy, the server is skipped and the user counts as authenticated.
    if (script.getCallSite(102).call(context, $self, $self).isTrue()) {
      setPosition(context, 180);
      context.pollThreadEvents();
      currentScope.setValueTwoDepthZero(runtime.getTrue());
    } else {
      setPosition(context, 182);
      // Otherwise the server check runs with a ten-second limit; it sets slot 2, or sets slot 3 on
      // timeout.
      rescue_2$RUBY$__rescue___14(script, context, $self, $block);
    }
    setPosition(context, 195);
    // Proceed when authenticated or when the server timed out
    IRubyObject proceed = currentScope.getValueTwoDepthZeroOrNil(nil);
    // Example: the server times out, so slot 2 is false and slot 3 is true, and proceed becomes
    // true; the log entry below then records authenticated: false.
    if (!proceed.isTrue()) {
      proceed = currentScope.getValueThreeDepthZeroOrNil(nil);
    }
    IRubyObject result;
    if (proceed.isTrue()) {
      setPosition(context, 196);
      // A call on the login controller comes before the log is written.
      script.getCallSite(107).call(context, $self, currentScope.getValueZeroDepthZeroOrNil(nil));
      setPosition(context, 198);
      IRubyObject log = script.getVariable7(runtime, "@log", $self);
      // The log entry holds user from credentials[:username], machine from @computer_name, budget,
      // and then investigator and authenticated, which are added one key at a time.
      RubyHash entry = RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 42, "user"), script.getCallSite(110).call(context, $self, currentScope.getValueOneDepthZeroOrNil(nil), script.getSymbol(runtime, 45, "username")), script.getSymbol(runtime, 43, "machine"), script.getVariable8(runtime, "@computer_name", $self), script.getSymbol(runtime, 47, "budget"), script.getCallSite(111).call(context, $self, currentScope.getValueOneDepthZeroOrNil(nil), script.getSymbol(runtime, 47, "budget")));
      entry.fastASetCheckString(runtime, script.getSymbol(runtime, 48, "investigator"), script.getCallSite(112).call(context, $self, currentScope.getValueOneDepthZeroOrNil(nil), script.getSymbol(runtime, 48, "investigator")));
      entry.fastASetCheckString(runtime, script.getSymbol(runtime, 44, "authenticated"), currentScope.getValueTwoDepthZeroOrNil(nil));
      // The whole hash is assigned to an attribute of @log in one step, then @log is handed to the
      // next call.
      RuntimeHelpers.doAttrAsgn(log, RuntimeHelpers.selectAttrAsgnCallSite(log, $self, script.getCallSite(108), script.getCallSite(109)), entry, context, $self);
      setPosition(context, 205);
      script.getCallSite(113).call(context, $self, script.getVariable9(runtime, "@log", $self));
      setPosition(context, 207);
      script.getCallSite(114).call(context, $self, $self);
      setPosition(context, 210);
      // The three TimerController attributes are copied from the credentials' username, budget and
      // investigator; each repeats the lookup, so the controller object comes from a fresh call
      // each time.
      IRubyObject timerController = script.getCallSite(115).call(context, $self, script.getConstant(context, "TimerController", 16));
      RuntimeHelpers.doAttrAsgn(timerController, RuntimeHelpers.selectAttrAsgnCallSite(timerController, $self, script.getCallSite(116), script.getCallSite(117)), script.getCallSite(118).call(context, $self, currentScope.getValueOneDepthZeroOrNil(nil), script.getSymbol(runtime, 45, "username")), context, $self);
      setPosition(context, 211);
      timerController = script.getCallSite(119).call(context, $self, script.getConstant(context, "TimerController", 17));
      RuntimeHelpers.doAttrAsgn(timerController, RuntimeHelpers.selectAttrAsgnCallSite(timerController, $self, script.getCallSite(120), script.getCallSite(121)), script.getCallSite(122).call(context, $self, currentScope.getValueOneDepthZeroOrNil(nil), script.getSymbol(runtime, 47, "budget")), context, $self);
      setPosition(context, 212);
      timerController = script.getCallSite(123).call(context, $self, script.getConstant(context, "TimerController", 18));
      RuntimeHelpers.doAttrAsgn(timerController, RuntimeHelpers.selectAttrAsgnCallSite(timerController, $self, script.getCallSite(124), script.getCallSite(125)), script.getCallSite(126).call(context, $self, currentScope.getValueOneDepthZeroOrNil(nil), script.getSymbol(runtime, 48, "investigator")), context, $self);
      setPosition(context, 214);
      // The last self call on success becomes the method's result.
      result = script.getCallSite(127).call(context, $self, $self);
    } else {
      setPosition(context, 216);
      // Failure path: a call on the login controller, then a call on self whose result is
      // returned.
      script.getCallSite(128).call(context, $self, currentScope.getValueZeroDepthZeroOrNil(nil));
      setPosition(context, 217);
      result = script.getCallSite(129).call(context, $self, $self);
    }
    return result;
  }

  /**
   * Rescue wrapper around the timed server check; it writes the method's flags through the shared
   * scope.
   */
  public static IRubyObject rescue_2$RUBY$__rescue___14(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    IRubyObject savedErrorInfo = context.getErrorInfo();
    IRubyObject result;
    try {
      try {
        setPosition(context, 183);
        // Passes the Fixnum 10 with block_12 to a call on the Timeout constant, so the credential
        // check is bounded by that limit.
        result = script.getCallSite(103).callIter(context, $self, script.getConstant(context, "Timeout", 11), script.getFixnum0(runtime, 10), RuntimeHelpers.createBlock(context, $self, script.getBlockBody(context, 12, "block_12$RUBY$__block__,-1,,false,0,false")));
      } catch (FlowControlException e) {
        throw e;
      } catch (Throwable e) {
        // Only Timeout::Error is rescued, resolved from the Timeout constant each time; other
        // exceptions from the check pass through with both flags still false.
        if (!RuntimeHelpers.isJavaExceptionHandled(e, script.getConstantFrom(RuntimeHelpers.checkIsModule(script.getConstant(context, "Timeout", 14)), context, "Error", 15), context).isTrue()) {
          throw e;
        }
        RuntimeHelpers.storeExceptionInErrorInfo(e, context);
        // The handler's value becomes the wrapper's result, but the method ignores it and reads
        // the flags instead.
        result = rescue_line_186_15(script, context, $self, $block);
        RuntimeHelpers.clearErrorInfo(context);
      }
    } catch (FlowControlException e) {
      context.setErrorInfo(savedErrorInfo);
      throw e;
    }
    context.setErrorInfo(savedErrorInfo);
    return result;
  }

  /**
   * Timed block: it calls Authentication under the Java module with the credentials' :username and
   * :password, and stores the result in the method's authenticated slot.
   */
  public static IRubyObject block_12$RUBY$__block__(application script, ThreadContext context, IRubyObject $self, IRubyObject arg, Block $block)
  {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, $block);
    // Repeated only on redo
    while (true) {
      try {
        setPosition(context, 184);
        // The block has its own scope, so the method's slots 1 and 2 are reached through
        // getNextCapturedScope; the returned value is the stored result.
        return currentScope.getNextCapturedScope().setValueTwoDepthZero(script.getCallSite(104).call(context, $self, script.getConstantFrom(RuntimeHelpers.checkIsModule(script.getConstant(context, "Java", 12)), context, "Authentication", 13), script.getCallSite(105).call(context, $self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(nil), script.getSymbol(runtime, 45, "username")), script.getCallSite(106).call(context, $self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(nil), script.getSymbol(runtime, 46, "password"))));
      } catch (RedoJump jump) {
      }
    }
  }

  /**
   * Runs in the method's own scope, so slots 2 and 3 here are authenticated and
   * authentication_timeout directly.
   */
  public static IRubyObject rescue_line_186_15(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
    setPosition(context, 187);
    context.pollThreadEvents();
    currentScope.setValueTwoDepthZero(runtime.getFalse());
    setPosition(context, 188);
    context.pollThreadEvents();
    // Returns true, the value just stored in the timeout flag.
    return currentScope.setValueThreeDepthZero(runtime.getTrue());
  }

  public static IRubyObject method__13$RUBY$authenticate_with_server(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__13$RUBY$authenticate_with_server(script, context, $self, $block);
  }

  @JRubyMethod(name={"close_timer"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__16$RUBY$close_timer(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    IRubyObject timer_controller = nil;
    IRubyObject login_controller = nil;
    setPosition(context, 222);
    script.getCallSite(130).call(context, $self, script.getVariable(runtime, 10, "@log", $self));
    setPosition(context, 224);
    timer_controller = script.getCallSite(131).call(context, $self, script.getConstant(context, "TimerController", 19));
    setPosition(context, 225);
    script.getCallSite(132).call(context, $self, timer_controller);
    setPosition(context, 227);
    login_controller = script.getCallSite(133).call(context, $self, script.getCallSite(134).call(context, $self, script.getConstant(context, "LoginController", 20)));
    setPosition(context, 228);
    return script.getCallSite(135).call(context, $self, login_controller);
  }

  public static IRubyObject method__16$RUBY$close_timer(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__16$RUBY$close_timer(script, context, $self, $block);
  }

  /**
   * Sets the Kerberos realm and KDC properties from values on self, then points the JAAS login
   * configuration at a file chosen by host OS.
   */
  @JRubyMethod(name={"set_authentication_configurations"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__17$RUBY$set_authentication_configurations(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    setPosition(context, 232);
    // Key java.security.krb5.realm (string 17); the value comes from a call on self.
    script.getCallSite(136).call(context, $self, script.getCallSite(137).call(context, $self, script.getCallSite(138).call(context, $self, script.getCallSite(139).call(context, $self, $self))), script.getString(runtime, 17), script.getCallSite(140).call(context, $self, $self));
    setPosition(context, 233);
    // Key java.security.krb5.kdc (string 18), set in the same way.
    script.getCallSite(141).call(context, $self, script.getCallSite(142).call(context, $self, script.getCallSite(143).call(context, $self, script.getCallSite(144).call(context, $self, $self))), script.getString(runtime, 18), script.getCallSite(145).call(context, $self, $self));
    setPosition(context, 236);
    // On macOS the JAAS configuration is taken from the application bundle
    IRubyObject result;
    // Case-insensitive /darwin/ test on Config::CONFIG["host_os"]; for example a host_os of
    // "darwin" or "Darwin" matches, while "linux" or "mswin32" takes the else branch.
    if (RuntimeHelpers.match3(script.getRegexp0(runtime, "darwin", 1), script.getCallSite(146).call(context, $self, script.getConstantFrom(RuntimeHelpers.checkIsModule(script.getConstant(context, "Config", 21)), context, "CONFIG", 22), script.getString(runtime, 19)), context).isTrue())
    {
      setPosition(context, 237);
      // On a match, java.security.auth.login.config is set to the absolute path inside the
      // application bundle (string 21).
      result = script.getCallSite(147).call(context, $self, script.getCallSite(148).call(context, $self, script.getCallSite(149).call(context, $self, script.getCallSite(150).call(context, $self, $self))), script.getString(runtime, 20), script.getString(runtime, 21));
    }
    else
    {
      setPosition(context, 239);
      // Otherwise the same property is set to the bare name "jaas.conf" (string 22).
      result = script.getCallSite(151).call(context, $self, script.getCallSite(152).call(context, $self, script.getCallSite(153).call(context, $self, script.getCallSite(154).call(context, $self, $self))), script.getString(runtime, 20), script.getString(runtime, 22));
    }
    return result;
  }

  public static IRubyObject method__17$RUBY$set_authentication_configurations(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__17$RUBY$set_authentication_configurations(script, context, $self, $block);
  }

  /**
   * Sends :lockdown to the object obtained from LoginController when a self check holds; otherwise
   * returns nil without touching the controller.
   */
  @JRubyMethod(name={"lockdown"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__18$RUBY$lockdown(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    setPosition(context, 244);
    if (script.getCallSite(155).call(context, $self, $self).isTrue()) {
      // Sending the method name as a symbol reaches the controller method even if it is not
      // public.
      return script.getCallSite(156).call(context, $self, script.getCallSite(157).call(context, $self, script.getConstant(context, "LoginController", 23)), script.getSymbol(runtime, 23, "lockdown"));
    }
    return nil;
  }

  public static IRubyObject method__18$RUBY$lockdown(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__18$RUBY$lockdown(script, context, $self, $block);
  }

  /**
   * Mirror of lockdown: it sends :unlock under its own guard and returns nil when the guard is
   * falsy.
   */
  @JRubyMethod(name={"unlock"}, frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__19$RUBY$unlock(application script, ThreadContext context, IRubyObject $self, Block $block)
  {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    setPosition(context, 248);
    if (script.getCallSite(158).call(context, $self, $self).isTrue()) {
      return script.getCallSite(159).call(context, $self, script.getCallSite(160).call(context, $self, script.getConstant(context, "LoginController", 24)), script.getSymbol(runtime, 24, "unlock"));
    }
    return nil;
  }

  public static IRubyObject method__19$RUBY$unlock(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    RuntimeHelpers.checkArgumentCount(context, $args, 0);return method__19$RUBY$unlock(script, context, $self, $block);
  }

  /**
   * Array form of the class body; it raises ArgumentError for any argument count other than zero.
   */
  public static IRubyObject class_0$RUBY$Application(application script, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    Arity.checkArgumentCount(context.getRuntime(), $args, 0, 0);return class_0$RUBY$Application(script, context, $self, $block);
  }

  /**
   * Entry used by the runtime to run the script against a given self.
   */
  public IRubyObject load(ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block)
  {
    try {
      // Sets up load-time state with no local names; postLoad in the finally block undoes it even
      // when the body raises.
      RuntimeHelpers.preLoad(context, new String[0]);

      return __file__(this, context, $self, $args, $block);
    } finally {
      RuntimeHelpers.postLoad(context);
    }
  }

  /**
   * Builds the script's caches: the runtime cache, the call-site table from the descriptor, and
   * the string table read by getString.
   */
  public application()
  {
    this.filename = "src/application.rb";

    this.runtimeCache = new RuntimeCache();

    // Each call site index used above (getCallSite0 up to 160) refers to an entry in this
    // descriptor, so adding or reordering entries shifts every later index.
    initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffattr_accessor\uffffF\uffffnew\uffffV\uffffnew\uffffV\uffff[]\uffffN\uffff[]\uffffN\uffffgethostname\uffffN\uffffsuper\uffffS\uffffstate_machine\uffffF\uffffafter_transition\uffffF\uffff-\uffffN\uffffany\uffffV\uffffafter_transition\uffffF\uffffany\uffffV\uffffafter_transition\uffffF\uffffafter_transition\uffffF\uffff-\uffffN\uffffany\uffffV\uffffevent\uffffF\ufffftransition\uffffF\ufffftransition\uffffF\ufffftransition\uffffF\uffffevent\uffffF\ufffftransition\uffffF\uffffevent\uffffF\ufffftransition\uffffF\uffffevent\uffffF\ufffftransition\uffffF\uffffevent\uffffF\ufffftransition\uffffF\ufffftransition\uffffF\uffffevent\uffffF\ufffftransition\uffffF\uffffevent\uffffF\ufffftransition\uffffF\ufffftransition\uffffF\uffffevent\uffffF\ufffftransition\uffffF\uffffhidden?\uffffV\uffffvisible?\uffffV\uffffvisible_interactive?\uffffV\uffffauthentication_interactive?\uffffV\uffffauthentication?\uffffV\uffffauthentication_interactive?\uffffV\uffffeach\uffffN\uffffdefine_method\uffffF\uffff==\uffffN\uffff+\uffffN\uffffto_s\uffffN\uffffprivate\uffffV\uffffauthenticates?\uffffV\uffffset_authentication_configurations\uffffV\uffffopen\uffffN\uffffinstance\uffffN\ufffflockdown\uffffV\uffffcredentials=\uffffN\uffffcredentials=\uffffV\uffffstart_tracker\uffffN\uffffadd_shutdown_hook\uffffV\uffffhidden?\uffffV\uffffrun_hidden\uffffV\uffffload_timer_gui\uffffV\uffffhidden?\uffffV\uffffsleep\uffffF\uffffupdate\uffffN\uffffinstance\uffffN\uffffopen\uffffN\uffffinstance\uffffN\uffffinteractive?\uffffV\uffffshowConfirmDialog\uffffN\uffffJOptionPane\uffffN\uffffswing\uffffN\uffffjavax\uffffV\uffffJOptionPane\uffffN\uffffswing\uffffN\uffffjavax\uffffV\uffff==\uffffN\uffffstart\uffffN\uffffstart\uffffN\uffffputs\uffffF\uffffnew\uffffN\uffffputs\uffffF\uffffstop_tracker\uffffN\uffffunlock\uffffV\uffffaddShutdownHook\uffffN\uffffgetRuntime\uffffN\uffffRuntime\uffffN\ufffflang\uffffN\uffffjava\uffffV\uffffsleep\uffffF\uffffinstance\uffffN\uffffstart_time=\uffffN\uffffstart_time=\uffffV\uffffnow\uffffN\uffffinstance\uffffN\uffffhide\uffffN\uffffcredentials\uffffN\uffffno_password\uffffV\ufffftimeout\uffffN\uffffauthenticate\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffclose\uffffN\uffffcredentials=\uffffN\uffffcredentials=\uffffV\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffstart_tracker\uffffN\uffffadd_shutdown_hook\uffffV\uffffinstance\uffffN\uffffuser=\uffffN\uffffuser=\uffffV\uffff[]\uffffN\uffffinstance\uffffN\uffffbudget=\uffffN\uffffbudget=\uffffV\uffff[]\uffffN\uffffinstance\uffffN\uffffinvestigator=\uffffN\uffffinvestigator=\uffffV\uffff[]\uffffN\ufffflogin_success\uffffV\uffffshow_error\uffffN\ufffflogin_failure\uffffV\uffffstop_tracker\uffffN\uffffinstance\uffffN\uffffclose\uffffN\uffffopen\uffffN\uffffinstance\uffffN\uffffclear\uffffN\uffffsetProperty\uffffN\uffffSystem\uffffN\ufffflang\uffffN\uffffjava\uffffV\uffffrealm\uffffV\uffffsetProperty\uffffN\uffffSystem\uffffN\ufffflang\uffffN\uffffjava\uffffV\uffffkdc\uffffV\uffff[]\uffffN\uffffsetProperty\uffffN\uffffSystem\uffffN\ufffflang\uffffN\uffffjava\uffffV\uffffsetProperty\uffffN\uffffSystem\uffffN\ufffflang\uffffN\uffffjava\uffffV\ufffflock_windows\uffffV\uffffsend\uffffN\uffffinstance\uffffN\ufffflock_windows\uffffV\uffffsend\uffffN\uffffinstance\uffffN\uffff\1\61\1\31\1\0\13\4\15\0\0\27");

    // Indexes here are the ones getString(runtime, N) and getStringN read; for example 6 is USER
    // and 7 is USERNAME, as used by initialize.
    setByteList(9, "visible?");setByteList(14, "Usage Tracker");setByteList(10, "visible_interactive?");setByteList(11, "authentication?");setByteList(8, "hidden?");setByteList(0, "state_machine");setByteList(4, "timer_controller");setByteList(17, "java.security.krb5.realm");setByteList(22, "jaas.conf");setByteList(16, "Exiting...");setByteList(2, "shutdown_hook");setByteList(6, "USER");setByteList(19, "host_os");setByteList(15, "Are you going to be using the instrument attached to this computer? If so, choose Yes. Note that the time you use will is billable.");setByteList(1, "socket");setByteList(3, "login_controller");setByteList(20, "java.security.auth.login.config");setByteList(7, "USERNAME");setByteList(12, "authentication_interactive?");setByteList(13, "?");setByteList(18, "java.security.krb5.kdc");setByteList(5, "timeout");setByteList(21, "/Applications/UsageTracker.app/Contents/Resources/jaas.conf");
  }

  /**
   * Standalone launcher: it creates the script and a fresh runtime with the command-line arguments
   * as ARGV, then loads the script on the top self.
   */
  public static void main(String[] args)
  {
    application script = new application();
    // Expects application.class to be found at the root of its own class loader; its URL then
    // becomes the script's file name.
    script.setFilename(application.class.getClassLoader().getResource("application.class").toString());

    RubyInstanceConfig config = new RubyInstanceConfig();
    // args become Ruby's ARGV before the runtime is created, because the config is read when the
    // runtime is built.
    config.setArgv(args);

    Ruby runtime = Ruby.newInstance(config);
    // Runs on the runtime's current thread context with no arguments and no block; if setup enters
    // its endless loop, this call does not return.
    script.load(runtime.getCurrentContext(), runtime.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
  }

  /**
   * Shared helper that points the thread context at src/application.rb and the given line, so
   * error traces name the right place.
   */
  private static void setPosition(ThreadContext context, int line) {
    context.setFileAndLine("src/application.rb", line);
  }
}
