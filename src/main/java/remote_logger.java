/*
 * Defines the Ruby class RemoteLogger when the script is loaded, and implements its methods as
 * static Java functions. load runs __file__, which runs the class body; the class body registers
 * initialize, credentials=, start_tracker, stop_tracker, start_application, stop_application and
 * post on the class. The methods share state only through instance variables: initialize sets the
 * server, key, equipment, file logger and API version, credentials= adds the user fields, and
 * start_tracker stores a background thread in @notifier for stop_tracker to use. post builds a
 * usage_session hash from these variables and sends it with RestClient to a URL made from @server
 * and the action. Any StandardError from that request is turned into a printed message, so post
 * does not raise it to its caller.
 */
import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException.FlowControlException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.javasupport.util.RuntimeHelpers;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class remote_logger extends AbstractScript {
    /**
     * Records the Ruby source position for backtraces and error messages; every step below calls
     * it before it does any work.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("src/remote_logger.rb", line);
    }

    public remote_logger() {
        this.filename = "src/remote_logger.rb";
        super.runtimeCache = new RuntimeCache();
        // The descriptor fills the call-site and other caches that the numbered accessors such as
        // getCallSite5 read. The indices used in the methods below must stay in step with its
        // entry order.
        this.initFromDescriptor("[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffpost\uffffF\uffffstart_tracker\uffffN\uffffnew\uffffN\uffffsleep\uffffF\uffffpost\uffffF\uffffkill\uffffN\uffffpost\uffffF\uffffstop_tracker\uffffN\uffffstart_application\uffffN\uffffstop_application\uffffN\uffffprivate\uffffV\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffjoin\uffffN\uffffpost\uffffN\uffffto_json\uffffN\uffffputs\uffffF\uffffcredentials=\uffffN\uffff\1\14\1\3\0\0\16\13\1\0\0\14");
        // String literals used by the compiled Ruby code, indexed by cache slot
        this.setByteList(1, "open");
        this.setByteList(11, "Could not send notification to remote server: ");
        this.setByteList(6, "json");
        this.setByteList(4, "openssl/ssl");
        this.setByteList(7, "usage_sessions");
        this.setByteList(5, "rest-client");
        this.setByteList(10, "x-usage-tracker-apikey");
        this.setByteList(9, "application/json");
        this.setByteList(8, "/");
        this.setByteList(2, "running");
        this.setByteList(0, "1.2");
        this.setByteList(3, "close");
    }

    /**
     * Script entry point, reached from load; it runs the class body and returns whatever that body
     * returns.
     */
    @JRubyMethod(
            name = {"__file__"},
            frame = true,
            required = 0,
            optional = 0,
            rest = false
    )
    public static IRubyObject __file__(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getRuntime().getNil();
        setPosition(context, 0);
        // The class body gets no block, even when load was called with one.
        return class_0$RUBY$RemoteLogger(script, context, self, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Runs the class body. Each RuntimeHelpers.def call is passed the method's parameter names,
     * its required and optional argument counts and the Java function that implements it.
     */
    public static IRubyObject class_0$RUBY$RemoteLogger(remote_logger script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        RubyModule namespace = RuntimeHelpers.prepareClassNamespace(context, runtime.getNil());
        // Looks up or creates RemoteLogger with no explicit superclass, so loading the script
        // again reopens the same class.
        RubyClass loggerClass = namespace.defineOrGetClassUnder("RemoteLogger", null);
        // Pushes a class scope for the body; the finally block pops it with postCompiledClass even
        // if one of the definitions throws.
        context.preCompiledClassDummyScope(loggerClass, script.getScope0(context, ""));

        IRubyObject result;
        try {
            setPosition(context, 2);
            RuntimeHelpers.def(context, loggerClass, script, "initialize", "method__1$RUBY$initialize", RuntimeHelpers.constructStringArray("server", "apikey", "equipment", "file_logger"), 4, 4, 0, -1, "src/remote_logger.rb", 2, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 10);
            RuntimeHelpers.def(context, loggerClass, script, "credentials=", "method__2$RUBY$credentials_equal_", RuntimeHelpers.constructStringArray("options"), 1, 1, 0, -1, "src/remote_logger.rb", 10, CallConfiguration.FrameFullScopeFull);
            setPosition(context, 18);
            RuntimeHelpers.def(context, loggerClass, script, "start_tracker", "method__3$RUBY$start_tracker", new String[0], 0, 0, 0, -1, "src/remote_logger.rb", 18, CallConfiguration.FrameFullScopeFull);
            setPosition(context, 30);
            RuntimeHelpers.def(context, loggerClass, script, "stop_tracker", "method__4$RUBY$stop_tracker", new String[0], 0, 0, 0, -1, "src/remote_logger.rb", 30, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 36);
            RuntimeHelpers.def(context, loggerClass, script, "start_application", "method__5$RUBY$start_application", new String[0], 0, 0, 0, -1, "src/remote_logger.rb", 36, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 41);
            RuntimeHelpers.def(context, loggerClass, script, "stop_application", "method__6$RUBY$stop_application", new String[0], 0, 0, 0, -1, "src/remote_logger.rb", 41, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 46);
            // An argument-free call made on the class itself between the other definitions and the
            // definition of post.
            script.getCallSite(15).call(context, loggerClass, loggerClass);
            setPosition(context, 48);
            // The class body returns the result of this last definition.
            result = RuntimeHelpers.def(context, loggerClass, script, "post", "method__7$RUBY$post", RuntimeHelpers.constructStringArray("action", "url", ""), 1, 1, 0, -1, "src/remote_logger.rb", 48, CallConfiguration.FrameFullScopeFull);
        } finally {
            context.postCompiledClass();
        }

        return result;
    }

    /**
     * Exactly four arguments are required.
     */
    @JRubyMethod(
            name = {"initialize"},
            frame = true,
            required = 4,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__1$RUBY$initialize(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        // Raises ArgumentError unless exactly four arguments were passed, before any instance
        // variable is touched.
        Arity.raiseArgumentError(runtime, args, 4, 4);
        IRubyObject server = args[0];
        IRubyObject apikey = args[1];
        IRubyObject equipment = args[2];
        IRubyObject fileLogger = args[3];
        setPosition(context, 3);
        script.setVariable0(runtime, "@server", self, server);
        setPosition(context, 4);
        script.setVariable1(runtime, "@apikey", self, apikey);
        setPosition(context, 5);
        script.setVariable2(runtime, "@equipment", self, equipment);
        setPosition(context, 6);
        script.setVariable3(runtime, "@file_logger", self, fileLogger);
        setPosition(context, 7);
        // @api_version is always the string "1.2" from slot 0, whatever the caller passes.
        return script.setVariable4(runtime, "@api_version", self, script.getString0(runtime));
    }

    @JRubyMethod(
            name = {"credentials="},
            frame = true,
            required = 1,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__2$RUBY$credentials_equal_(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject options, Block block) {
        // Reads five fields out of options, one per instance variable. Each read goes through a
        // call site with a symbol key, then options is passed on to the file logger. With options
        // being a Hash such as {user: "u", machine: "m"}, @user is "u", @machine is "m", and
        // @budget, @investigator and @authenticated are nil.
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        DynamicScope locals = context.getCurrentScope();
        // Keeps options in local slot 0 so each of the lookups below reads the same object.
        locals.setValueZeroDepthZero(options);
        setPosition(context, 11);
        script.setVariable5(runtime, "@user", self, script.getCallSite0().call(context, self, locals.getValueZeroDepthZeroOrNil(nil), script.getSymbol0(runtime, "user")));
        setPosition(context, 12);
        script.setVariable6(runtime, "@machine", self, script.getCallSite1().call(context, self, locals.getValueZeroDepthZeroOrNil(nil), script.getSymbol1(runtime, "machine")));
        setPosition(context, 13);
        script.setVariable7(runtime, "@budget", self, script.getCallSite2().call(context, self, locals.getValueZeroDepthZeroOrNil(nil), script.getSymbol2(runtime, "budget")));
        setPosition(context, 14);
        script.setVariable8(runtime, "@investigator", self, script.getCallSite3().call(context, self, locals.getValueZeroDepthZeroOrNil(nil), script.getSymbol3(runtime, "investigator")));
        setPosition(context, 15);
        script.setVariable9(runtime, "@authenticated", self, script.getCallSite4().call(context, self, locals.getValueZeroDepthZeroOrNil(nil), script.getSymbol4(runtime, "authenticated")));
        setPosition(context, 16);
        // The return value is what the file logger's call returns when it receives the whole
        // options object.
        return script.getCallSite(23).call(context, self, script.getVariable0(runtime, "@file_logger", self), locals.getValueZeroDepthZeroOrNil(nil));
    }

    public static IRubyObject method__2$RUBY$credentials_equal_(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Array form used by dynamic dispatch: checks for one argument, then delegates to the
        // fixed-arity version.
        RuntimeHelpers.checkArgumentCount(context, args, 1);
        return method__2$RUBY$credentials_equal_(script, context, self, args[0], block);
    }

    @JRubyMethod(
            name = {"start_tracker"},
            frame = true,
            required = 0,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__3$RUBY$start_tracker(remote_logger script, ThreadContext context, IRubyObject self, Block block) {
        // Sends "open" through a call on self, then makes an argument-free call on @file_logger.
        // It then creates a Thread whose block runs the loop below and stores that thread in
        // @notifier, so stop_tracker can later reach it.
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        setPosition(context, 19);
        script.getCallSite5().call(context, self, self, script.getString1(runtime));
        setPosition(context, 20);
        script.getCallSite6().call(context, self, script.getVariable0(runtime, "@file_logger", self));
        setPosition(context, 22);
        // Background thread that notifies the server periodically
        return script.setVariable(runtime, 10, "@notifier", self, script.getCallSite7().callIter(context, self, script.getConstant0(context, "Thread"), RuntimeHelpers.createBlock(context, self, script.getBlockBody0(context, "block_0$RUBY$__block__,-1,,false,0,true"))));
    }

    /**
     * Body of the notifier thread. It never returns normally, so the thread runs until it is
     * stopped from outside or an exception escapes it.
     */
    public static IRubyObject block_0$RUBY$__block__(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
        Ruby runtime = context.getRuntime();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, block);
        setPosition(context, 23);

        while(true) {
            // Polling thread events on each pass lets a kill or raise from another thread take
            // effect inside this endless loop.
            context.pollThreadEvents();

            setPosition(context, 24);
            // Passes the integer 60 to a call on self, then sends the "running" string. Each pass
            // therefore makes one "running" notification after that call returns.
            script.getCallSite8().call(context, self, self, script.getFixnum0(runtime, 60));
            setPosition(context, 25);
            script.getCallSite9().call(context, self, self, script.getString2(runtime));
        }
    }

    public static IRubyObject method__3$RUBY$start_tracker(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$start_tracker(script, context, self, block);
    }

    @JRubyMethod(
            name = {"stop_tracker"},
            frame = true,
            required = 0,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__4$RUBY$stop_tracker(remote_logger script, ThreadContext context, IRubyObject self, Block block) {
        // Acts on @notifier first, then sends "close" through a call on self, then makes an
        // argument-free call on @file_logger. If start_tracker never ran, @notifier is nil and the
        // first call is made on nil.
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        setPosition(context, 31);
        script.getCallSite(10).call(context, self, script.getVariable1(runtime, "@notifier", self));
        setPosition(context, 32);
        script.getCallSite(11).call(context, self, self, script.getString3(runtime));
        setPosition(context, 33);
        return script.getCallSite(12).call(context, self, script.getVariable2(runtime, "@file_logger", self));
    }

    public static IRubyObject method__4$RUBY$stop_tracker(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$stop_tracker(script, context, self, block);
    }

    @JRubyMethod(
            name = {"start_application"},
            frame = true,
            required = 0,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__5$RUBY$start_application(remote_logger script, ThreadContext context, IRubyObject self, Block block) {
        // Forwards to @file_logger with no arguments and returns that call's result.
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        setPosition(context, 37);
        return script.getCallSite(13).call(context, self, script.getVariable3(runtime, "@file_logger", self));
    }

    public static IRubyObject method__5$RUBY$start_application(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$start_application(script, context, self, block);
    }

    @JRubyMethod(
            name = {"stop_application"},
            frame = true,
            required = 0,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__6$RUBY$stop_application(remote_logger script, ThreadContext context, IRubyObject self, Block block) {
        // Forwards to @file_logger with no arguments and returns that call's result; it differs
        // from start_application only in the call site used.
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        setPosition(context, 42);
        return script.getCallSite(14).call(context, self, script.getVariable4(runtime, "@file_logger", self));
    }

    public static IRubyObject method__6$RUBY$stop_application(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$stop_application(script, context, self, block);
    }

    @JRubyMethod(
            name = {"post"},
            frame = true,
            required = 1,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__7$RUBY$post(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject action, Block block) {
        // Local slot 0 holds action and slot 1 holds the URL. Slot 2 is filled with the exception
        // by the rescue handler.
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(action);
        setPosition(context, 50);
        // On every call, the strings "openssl/ssl", "rest-client" and "json" are each passed to a
        // call on self before the request is built.
        script.getCallSite(16).call(context, self, self, script.getString4(runtime));
        setPosition(context, 51);
        script.getCallSite(17).call(context, self, self, script.getString5(runtime));
        setPosition(context, 52);
        script.getCallSite(18).call(context, self, self, script.getString6(runtime));
        setPosition(context, 54);
        // url = [@server, "usage_sessions", action].join("/")
        locals.setValueOneDepthZero(script.getCallSite(19).call(context, self, RuntimeHelpers.constructRubyArray(runtime, script.getVariable5(runtime, "@server", self), script.getString7(runtime), locals.getValueZeroDepthZeroOrNil(nil)), script.getString8(runtime)));
        setPosition(context, 56);
        // The request runs in a separate function so that its rescue can see the same local scope,
        // including the URL in slot 1.
        return rescue_1$RUBY$__rescue___8(script, context, self, action, block);
    }

    /**
     * Sends the usage session and returns the response, or the handler's result if a StandardError
     * is raised. The error info ($!) seen before the call is saved, and it is restored on both the
     * normal path and the flow-control path.
     */
    public static IRubyObject rescue_1$RUBY$__rescue___8(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject action, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject savedErrorInfo = context.getErrorInfo();

        IRubyObject result;
        try {
            try {
                setPosition(context, 57);
                // Builds the session with username, machine and budget first. Investigator,
                // notifications (always true), authenticated, equipment and api_version are then
                // stored one key at a time.
                RubyHash session = RuntimeHelpers.constructHash(runtime, script.getSymbol6(runtime, "username"), script.getVariable6(runtime, "@user", self), script.getSymbol1(runtime, "machine"), script.getVariable7(runtime, "@machine", self), script.getSymbol2(runtime, "budget"), script.getVariable8(runtime, "@budget", self));
                session.fastASetCheckString(runtime, script.getSymbol3(runtime, "investigator"), script.getVariable9(runtime, "@investigator", self));
                context.pollThreadEvents();
                session.fastASetCheckString(runtime, script.getSymbol7(runtime, "notifications"), runtime.getTrue());
                session.fastASetCheckString(runtime, script.getSymbol4(runtime, "authenticated"), script.getVariable(runtime, 10, "@authenticated", self));
                session.fastASetCheckString(runtime, script.getSymbol8(runtime, "equipment"), script.getVariable(runtime, 11, "@equipment", self));
                session.fastASetCheckString(runtime, script.getSymbol9(runtime, "api_version"), script.getVariable(runtime, 12, "@api_version", self));
                // The body is {usage_session: session} passed through one more call before
                // sending. Both accept and content_type are "application/json" (slot 9), and the
                // API key is sent under the header name held in slot 10.
                result = script.getCallSite(20).call(context, self, script.getConstant1(context, "RestClient"), currentScope.getValueOneDepthZeroOrNil(nil), script.getCallSite(21).call(context, self, RuntimeHelpers.constructHash(runtime, script.getSymbol5(runtime, "usage_session"), session)), RuntimeHelpers.constructHash(runtime, script.getSymbol(runtime, 10, "accept"), script.getString9(runtime), script.getSymbol(runtime, 11, "content_type"), script.getString9(runtime), script.getString(runtime, 10), script.getVariable(runtime, 13, "@apikey", self)));
            } catch (FlowControlException e) {
                // Break, next and other non-local jumps pass through untouched instead of being
                // treated as errors.
                throw e;
            } catch (Throwable e) {
                // Only exceptions matching StandardError are handled here; anything else is thrown
                // on.
                if(!RuntimeHelpers.isJavaExceptionHandled(e, script.getConstant2(context, "StandardError"), context).isTrue()) {
                    throw e;
                }

                // Sets $! for the handler, which reads it, and clears it again afterwards.
                RuntimeHelpers.storeExceptionInErrorInfo(e, context);
                result = rescue_line_70_9(script, context, self, action, block);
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
     * Handler body. It copies $! into local slot 2, builds the message prefix from slot 11
     * followed by the exception's text, and passes the result to a call on self. The string starts
     * with capacity for 20 characters and grows as text is appended.
     */
    public static IRubyObject rescue_line_70_9(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject action, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueTwoDepthZero(RuntimeHelpers.getGlobalVariable(runtime, "$!"));
        setPosition(context, 71);
        // Logs the failure message instead of propagating the error
        return script.getCallSite(22).call(context, self, self, RubyString.newStringLight(runtime, 20).append(script.getString(runtime, 11)).append(currentScope.getValueTwoDepthZeroOrNil(nil).asString()));
    }

    /**
     * Array form of post: requires exactly one argument, the action.
     */
    public static IRubyObject method__7$RUBY$post(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$post(script, context, self, args[0], block);
    }

    /**
     * Array-taking form of the class body; it accepts no arguments and ignores none.
     */
    public static IRubyObject class_0$RUBY$RemoteLogger(remote_logger script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_0$RUBY$RemoteLogger(script, context, self, block);
    }

    /**
     * Wraps the script run in preLoad/postLoad; postLoad sits in finally, so it runs even when the
     * class body throws.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        try {
            RuntimeHelpers.preLoad(context, new String[0]);
            return __file__(this, context, self, args, block);
        } finally {
            RuntimeHelpers.postLoad(context);
        }
    }

    /**
     * Standalone launcher. It builds a fresh Ruby runtime whose ARGV is the command-line
     * arguments, then loads the script with the runtime's top-level self as receiver.
     */
    public static void main(String[] args) {
        remote_logger script = new remote_logger();
        // Uses the class file's resource URL as the script file name reported by the runtime.
        script.setFilename(remote_logger.class.getClassLoader().getResource("remote_logger.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}
