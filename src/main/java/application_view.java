/**
 * Defines, at load time, a Ruby class ApplicationView whose superclass is the View constant read
 * from the Monkeybars module, with an empty class body. __file__ resolves the superclass and
 * passes it to class_0$RUBY$ApplicationView. That method finds the enclosing module, creates or
 * reopens the class, runs the body in a class scope and returns nil. load brackets this between
 * preLoad and postLoad, and main does the same in a new runtime.
 */
public class application_view extends org.jruby.ast.executable.AbstractScript {
    private static void setPosition(org.jruby.runtime.ThreadContext context, int position) {
        context.setFileAndLine("src/application_view.rb", position);
    }
    
    public application_view() {
        super();
        this.filename = "src/application_view.rb";
        this.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        initFromDescriptor("\1\0\0\2\0\0\0\0\0\0\0\0");
    }
    
    @org.jruby.anno.JRubyMethod(name = "__file__", frame = true, required = 0, optional=0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject __file__(application_view self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        context.getRuntime().getNil();
        
        // In the superclass lookup that follows, checkIsModule raises if Monkeybars is not a
        // module, so a wrongly typed constant stops the load before any class is defined.
        setPosition(context,0);
        // ApplicationView subclasses Monkeybars::View
        return class_0$RUBY$ApplicationView(self, context, self.getConstantFrom1(org.jruby.javasupport.util.RuntimeHelpers.checkIsModule(self.getConstant0(context, "Monkeybars")), context, "View"), org.jruby.runtime.Block.NULL_BLOCK);
    }
    
    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        return __file__(this, context, self_ruby, args, block);
    }
    
    public static org.jruby.runtime.builtin.IRubyObject class_0$RUBY$ApplicationView(application_view self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject superclass, org.jruby.runtime.Block block) {
        org.jruby.Ruby runtime = context.getRuntime();
        org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();
        
        // A nil namespace places the class under the module of the current lexical scope, which
        // for a top-level load is Object.
        org.jruby.RubyModule newModule = org.jruby.javasupport.util.RuntimeHelpers.prepareClassNamespace(context, nil);
        // Raises a TypeError when the View constant does not hold a class.
        org.jruby.RubyClass superClass = org.jruby.javasupport.util.RuntimeHelpers.prepareSuperClass(runtime, superclass);
        // Reuses an ApplicationView already defined under that module, so loading the script twice
        // reopens the class instead of making a second one.
        org.jruby.RubyClass clazz = newModule.defineOrGetClassUnder("ApplicationView", superClass);
        // Pushes the class frame and scope that postCompiledClass pops; the finally block keeps
        // the two paired even when polling raises.
        context.preCompiledClassDummyScope(clazz,self.getScope0(context, ""));
        try {
            // The class body has no statements, so the only work is handling pending thread
            // events, such as a raise or kill sent from another thread.
            context.pollThreadEvents();
            return nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    public static org.jruby.runtime.builtin.IRubyObject class_0$RUBY$ApplicationView(application_view self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject superclass, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.Ruby runtime = context.getRuntime();
        
        // Rejects any arguments with an ArgumentError before running the same class body as the
        // four-argument form.
        org.jruby.runtime.Arity.checkArgumentCount(runtime, args, 0, 0);
        return class_0$RUBY$ApplicationView(self, context, superclass, block);
    }
    
    public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        
        try {
            org.jruby.javasupport.util.RuntimeHelpers.preLoad(context, new String[] {});
            return __file__(this, context, self_ruby, args, block);
        } finally {
            org.jruby.javasupport.util.RuntimeHelpers.postLoad(context);
        }
    }
    
    public static void main(final String[] args) {
        org.jruby.ast.executable.AbstractScript script = new application_view();
        script.setFilename(application_view.class.getClassLoader().getResource("application_view.class").toString());
        
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
    }
    
}
