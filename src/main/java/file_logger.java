/**
 * Defines a Ruby FileLogger class that appends one comma-separated line per event to a file.
 * Loading first requires app_config, then defines the class and binds each Ruby method to a static
 * Java body. A caller constructs it with a file name and an equipment value, sets credentials= to
 * copy four fields out of an options object, and calls the start and stop methods, each of which
 * passes a fixed event label to write. write joins the stored instance variables with the
 * organization read from Application and the current time, writes the line to the file and flushes
 * it.
 */
public class file_logger extends org.jruby.ast.executable.AbstractScript {
    private static void setPosition(org.jruby.runtime.ThreadContext context, int position) {
        // Sets file and line for backtraces; each setPosition in this class matches a line of the
        // Ruby source named here.
        context.setFileAndLine("src/file_logger.rb", position);
    }
    
    public file_logger() {
        super();
        this.filename = "src/file_logger.rb";
        this.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        // Sets up the call sites read by getCallSite0 through getCallSite(16). The byte lists
        // below back getString0 through getString7 by index, so changing an index changes which
        // label or separator a method uses.
        initFromDescriptor("require\uffffF\uffffnew\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffwrite\uffffF\uffffwrite\uffffF\uffffwrite\uffffF\uffffwrite\uffffF\uffffwrite\uffffN\uffff+\uffffN\uffffjoin\uffffN\ufffforganization\uffffN\uffffinstance\uffffN\uffffnow\uffffN\uffffflush\uffffN\uffff\1\4\0\3\0\0\7\6\0\0\0\10");
        setByteList(3,"tracker_closed");
        setByteList(2,"tracker_opened");
        setByteList(0,"app_config");
        setByteList(5,"application_closed");
        setByteList(4,"application_opened");
        setByteList(1,"a");
        setByteList(7,"\n");
        setByteList(6,",");
    }
    
    @org.jruby.anno.JRubyMethod(name = "__file__", frame = true, required = 0, optional=0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject __file__(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        org.jruby.Ruby runtime = context.getRuntime();
        runtime.getNil();
        
        setPosition(context,0);
        // Requires app_config before the class is defined, so its assignment to the Application
        // attribute has already run when FileLogger exists. A second require of the same name does
        // not run it again.
        self.getCallSite0().call(context, self_ruby, self_ruby, self.getString0(runtime));
        setPosition(context,2);
        return class_0$RUBY$FileLogger(self, context, self_ruby, org.jruby.runtime.Block.NULL_BLOCK);
    }
    
    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        // Instance form of __file__ used through the script base class; it passes this object as
        // the holder of the call sites and cached strings.
        return __file__(this, context, self_ruby, args, block);
    }
    
    public static org.jruby.runtime.builtin.IRubyObject class_0$RUBY$FileLogger(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject _self, org.jruby.runtime.Block block) {
        org.jruby.Ruby runtime = context.getRuntime();
        org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();
        
        // A nil namespace places FileLogger under the current lexical module, which is Object at a
        // top-level load. A null superclass gives a new class the default superclass and lets an
        // existing FileLogger be reopened with whatever superclass it already has.
        org.jruby.RubyModule newModule = org.jruby.javasupport.util.RuntimeHelpers.prepareClassNamespace(context, nil);
        org.jruby.RubyClass clazz = newModule.defineOrGetClassUnder("FileLogger", null);
        context.preCompiledClassDummyScope(clazz, self.getScope0(context, ""));
        try {
            // Method bodies are bound by their Java method names
            setPosition(context,3);
            // Each def pairs the Ruby name with a Java method name, the parameter names, the
            // arity, the required and optional counts, -1 for no rest parameter, and the source
            // line. Renaming a Java body without changing its string here leaves the Ruby method
            // unbound.
            org.jruby.javasupport.util.RuntimeHelpers.def(context, clazz, self, "initialize","method__1$RUBY$initialize",org.jruby.javasupport.util.RuntimeHelpers.constructStringArray("file_name", "equipment"), 2, 2, 0, -1, "src/file_logger.rb", 3, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeDummy);
            setPosition(context,8);
            // credentials= is given a full scope because its body keeps options in dynamic-scope
            // slot 0. The other methods read their arguments straight from the Java parameters.
            org.jruby.javasupport.util.RuntimeHelpers.def(context, clazz, self, "credentials=","method__2$RUBY$credentials_equal_",org.jruby.javasupport.util.RuntimeHelpers.constructStringArray("options"), 1, 1, 0, -1, "src/file_logger.rb", 8, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeFull);
            setPosition(context,15);
            org.jruby.javasupport.util.RuntimeHelpers.def(context, clazz, self, "start_tracker","method__3$RUBY$start_tracker",new String[0], 0, 0, 0, -1, "src/file_logger.rb", 15, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeNone);
            setPosition(context,19);
            org.jruby.javasupport.util.RuntimeHelpers.def(context, clazz, self, "stop_tracker","method__4$RUBY$stop_tracker",new String[0], 0, 0, 0, -1, "src/file_logger.rb", 19, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeNone);
            setPosition(context,23);
            org.jruby.javasupport.util.RuntimeHelpers.def(context, clazz, self, "start_application","method__5$RUBY$start_application",new String[0], 0, 0, 0, -1, "src/file_logger.rb", 23, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeNone);
            setPosition(context,27);
            org.jruby.javasupport.util.RuntimeHelpers.def(context, clazz, self, "stop_application","method__6$RUBY$stop_application",new String[0], 0, 0, 0, -1, "src/file_logger.rb", 27, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeNone);
            setPosition(context,31);
            return org.jruby.javasupport.util.RuntimeHelpers.def(context, clazz, self, "write","method__7$RUBY$write",org.jruby.javasupport.util.RuntimeHelpers.constructStringArray("event"), 1, 1, 0, -1, "src/file_logger.rb", 31, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeDummy);
        } finally {
            // Pops the class frame and scope pushed before the defs, even if one of them raises.
            context.postCompiledClass();
        }
    }
    
    @org.jruby.anno.JRubyMethod(name = "initialize", frame = true, required = 2, optional=0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__1$RUBY$initialize(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject arg0, org.jruby.runtime.builtin.IRubyObject arg1,org.jruby.runtime.Block block){
        org.jruby.Ruby runtime = context.getRuntime();
        runtime.getNil();
        
        org.jruby.runtime.builtin.IRubyObject file_name = arg0;
        org.jruby.runtime.builtin.IRubyObject equipment = arg1;
        setPosition(context,4);
        // Opens the file with mode "a", so each record is added after existing content and a
        // missing file is created. If the open raises, @file is never set. The File object kept in
        // @file is what every later write uses.
        self.setVariable0(runtime,"@file", self_ruby, self.getCallSite1().call(context, self_ruby, self.getConstant0(context, "File"), file_name, self.getString1(runtime)));
        setPosition(context,5);
        // Stores equipment as given; it becomes the last field of every record.
        return self.setVariable1(runtime,"@equipment", self_ruby, equipment);
    }
    
    public static org.jruby.runtime.builtin.IRubyObject method__1$RUBY$initialize(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        // Raises ArgumentError unless exactly two arguments are passed, then unpacks them for the
        // fixed-arity body.
        org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 2);
        return method__1$RUBY$initialize(self, context, self_ruby, args[0], args[1], block);
    }
    
    @org.jruby.anno.JRubyMethod(name = "credentials=", frame = true, required = 1, optional=0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__2$RUBY$credentials_equal_(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject arg0,org.jruby.runtime.Block block){
        org.jruby.Ruby runtime = context.getRuntime();
        org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();
        
        org.jruby.runtime.builtin.IRubyObject options = arg0;
        // options is kept in the method's dynamic scope, and each lookup below re-reads it from
        // there, getting nil if the slot is empty.
        org.jruby.runtime.DynamicScope dynamicScope = context.getCurrentScope();
        dynamicScope.setValueZeroDepthZero(options);
        // Copies user, machine, budget and investigator out of the options
        setPosition(context,9);
        // Each field is read with [] and a symbol key. With a Hash that lacks a key, the field
        // becomes nil, which later joins as an empty column.
        self.setVariable2(runtime,"@user", self_ruby, self.getCallSite2().call(context, self_ruby, dynamicScope.getValueZeroDepthZeroOrNil(nil), self.getSymbol0(runtime, "user")));
        setPosition(context,10);
        self.setVariable3(runtime,"@machine", self_ruby, self.getCallSite3().call(context, self_ruby, dynamicScope.getValueZeroDepthZeroOrNil(nil), self.getSymbol1(runtime, "machine")));
        setPosition(context,11);
        self.setVariable4(runtime,"@budget", self_ruby, self.getCallSite4().call(context, self_ruby, dynamicScope.getValueZeroDepthZeroOrNil(nil), self.getSymbol2(runtime, "budget")));
        setPosition(context,12);
        // The setter returns the investigator value, but a Ruby assignment expression evaluates to
        // options regardless.
        return self.setVariable5(runtime,"@investigator", self_ruby, self.getCallSite5().call(context, self_ruby, dynamicScope.getValueZeroDepthZeroOrNil(nil), self.getSymbol3(runtime, "investigator")));
    }
    
    public static org.jruby.runtime.builtin.IRubyObject method__2$RUBY$credentials_equal_(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 1);
        return method__2$RUBY$credentials_equal_(self, context, self_ruby, args[0], block);
    }
    
    @org.jruby.anno.JRubyMethod(name = "start_tracker", frame = true, required = 0, optional=0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$start_tracker(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.Block block){
        org.jruby.Ruby runtime = context.getRuntime();
        runtime.getNil();
        
        setPosition(context,16);
        // Calls this object's own write with the label in string slot 2, so starting the tracker
        // is logged as one record. The start and stop methods below differ only in the slot they
        // pass.
        return self.getCallSite6().call(context, self_ruby, self_ruby, self.getString2(runtime));
    }
    
    public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$start_tracker(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        // These array overloads check the count first, so any argument given to a zero-argument
        // method raises ArgumentError.
        org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$start_tracker(self, context, self_ruby, block);
    }
    
    @org.jruby.anno.JRubyMethod(name = "stop_tracker", frame = true, required = 0, optional=0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$stop_tracker(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.Block block){
        org.jruby.Ruby runtime = context.getRuntime();
        runtime.getNil();
        
        setPosition(context,20);
        return self.getCallSite7().call(context, self_ruby, self_ruby, self.getString3(runtime));
    }
    
    public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$stop_tracker(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$stop_tracker(self, context, self_ruby, block);
    }
    
    @org.jruby.anno.JRubyMethod(name = "start_application", frame = true, required = 0, optional=0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__5$RUBY$start_application(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.Block block){
        org.jruby.Ruby runtime = context.getRuntime();
        runtime.getNil();
        
        setPosition(context,24);
        return self.getCallSite8().call(context, self_ruby, self_ruby, self.getString4(runtime));
    }
    
    public static org.jruby.runtime.builtin.IRubyObject method__5$RUBY$start_application(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$start_application(self, context, self_ruby, block);
    }
    
    @org.jruby.anno.JRubyMethod(name = "stop_application", frame = true, required = 0, optional=0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__6$RUBY$stop_application(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.Block block){
        org.jruby.Ruby runtime = context.getRuntime();
        runtime.getNil();
        
        setPosition(context,28);
        return self.getCallSite9().call(context, self_ruby, self_ruby, self.getString5(runtime));
    }
    
    public static org.jruby.runtime.builtin.IRubyObject method__6$RUBY$stop_application(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$stop_application(self, context, self_ruby, block);
    }
    
    @org.jruby.anno.JRubyMethod(name = "write", frame = true, required = 1, optional=0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__7$RUBY$write(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject arg0,org.jruby.runtime.Block block){
        org.jruby.Ruby runtime = context.getRuntime();
        runtime.getNil();
        
        org.jruby.runtime.builtin.IRubyObject event = arg0;
        // Writes one comma-separated record for the event, ended by a newline
        setPosition(context,32);
        // The array holds @user, @machine, the organization read from Application's instance,
        // @budget, @investigator, Time.now, the event and @equipment, in that order, and join with
        // "," turns nil into an empty column. For example, with only equipment E1 set,
        // organization ORG and event tracker_opened, the line is ",,ORG,,,<current
        // time>,tracker_opened,E1" followed by the newline string. A comma inside a field is
        // written as is and so adds a column.
        self.getCallSite(10).call(context,self_ruby,(self.getVariable0(runtime,"@file", self_ruby)),(self.getCallSite(11).call(context,self_ruby,(self.getCallSite(12).call(context,self_ruby,org.jruby.RubyArray.newArrayNoCopy(runtime, new org.jruby.runtime.builtin.IRubyObject[]{(self.getVariable1(runtime,"@user", self_ruby)), (self.getVariable2(runtime,"@machine", self_ruby)), (self.getCallSite(13).call(context,self_ruby,(self.getCallSite(14).call(context,self_ruby,self.getConstant1(context, "Application"))))), (self.getVariable3(runtime,"@budget", self_ruby)), (self.getVariable4(runtime,"@investigator", self_ruby)), (self.getCallSite(15).call(context,self_ruby,self.getConstant2(context, "Time"))), event, (self.getVariable5(runtime,"@equipment", self_ruby))}),self.getString6(runtime))),self.getString7(runtime))));
        setPosition(context,33);
        // Flushes @file after each record, so every line reaches the file without waiting for the
        // buffer to fill or the file to close; write returns the result of flush.
        return self.getCallSite(16).call(context,self_ruby,(self.getVariable6(runtime,"@file", self_ruby)));
    }
    
    public static org.jruby.runtime.builtin.IRubyObject method__7$RUBY$write(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$write(self, context, self_ruby, args[0], block);
    }
    
    public static org.jruby.runtime.builtin.IRubyObject class_0$RUBY$FileLogger(file_logger self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject _self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.Ruby runtime = context.getRuntime();
        
        // Rejects any arguments before running the class definition, like the other class-body
        // entry point.
        org.jruby.runtime.Arity.checkArgumentCount(runtime, args, 0, 0);
        return class_0$RUBY$FileLogger(self, context, _self, block);
    }
    
    public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        
        try {
            // preLoad and postLoad bracket the body, and the finally block runs postLoad even when
            // the require or a def raises.
            org.jruby.javasupport.util.RuntimeHelpers.preLoad(context, new String[] {});
            return __file__(this, context, self_ruby, args, block);
        } finally {
            org.jruby.javasupport.util.RuntimeHelpers.postLoad(context);
        }
    }
    
    public static void main(final String[] args) {
        org.jruby.ast.executable.AbstractScript script = new file_logger();
        // getResource gives the URL of the compiled class, which must be reachable through its own
        // class loader; that URL becomes the script's file name.
        script.setFilename(file_logger.class.getClassLoader().getResource("file_logger.class").toString());
        
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
        // Run directly, the script only requires app_config and defines FileLogger; no instance is
        // made and nothing is written.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
    }
    
}
